// Stand-in for Glide's ParcelFileDescriptorRewinder: hands out the file descriptor seeked back to offset 0.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileDescriptorRewinder {
    private final ParcelFileDescriptor descriptor;
    private ParcelFileDescriptor handedOut;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Seeks the descriptor to its start and returns a duplicate of it (sharing its offset), so a
     * reader may close what it gets; the duplicate handed out before is closed here.
     */
    public synchronized ParcelFileDescriptor rewindAndGet() throws IOException {
        if (handedOut != null) {
            handedOut.close();
        }
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        handedOut = descriptor.dup();
        return handedOut;
    }
}

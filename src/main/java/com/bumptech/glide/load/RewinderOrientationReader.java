/*
 * Reads an image's orientation with a single parser from a file descriptor. It rewinds the
 * descriptor, wraps a new FileInputStream in a pooled buffered stream and asks the parser. It then
 * closes the stream and rewinds again, so the next parser in getOrientationInternal starts from
 * the rewound position. A parser exception is rethrown after the same close and rewind.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class RewinderOrientationReader implements ImageHeaderParserUtils.OrientationReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public RewinderOrientationReader(ParcelFileDescriptorRewinder rewinder2, ArrayPool arrayPool2) {
        this.a = rewinder2;
        this.b = arrayPool2;
    }

    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        int orientation;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            orientation = parser.getOrientation(is, this.b);
        } catch (Throwable th) {
            if (is != null) {
                try {
                    // Close failures are swallowed so they cannot replace the parser's exception.
                    is.close();
                } catch (IOException e) {
                }
            }
            // Rewinding on the failure path too leaves the descriptor ready for whoever calls
            // next.
            this.a.rewindAndGet();
            throw th;
        }
        try {
            // Swallowed here as well, so a close error never discards a result already read.
            is.close();
        } catch (IOException e) {
        }
        this.a.rewindAndGet();
        return orientation;
    }
}

/*
 * Reads an image's type with a single parser from a file descriptor. It rewinds the descriptor,
 * opens a pooled buffered stream on it and asks the parser. It then closes the stream and rewinds
 * again, on success and on failure alike, so each parser that getTypeInternal tries starts from
 * the rewound position.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class RewinderTypeReader implements ImageHeaderParserUtils.TypeReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public RewinderTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool2) {
        this.a = rewinder;
        this.b = arrayPool2;
    }

    public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        ImageHeaderParser.ImageType imageType;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            imageType = parser.getType(is);
        } catch (Throwable th) {
            if (is != null) {
                try {
                    // Close errors are ignored so the parser's exception is the one rethrown.
                    is.close();
                } catch (IOException e) {
                }
            }
            // The rewind runs before rethrowing, so a failing parser doesn't leave the descriptor
            // mid-file for the next call.
            this.a.rewindAndGet();
            throw th;
        }
        try {
            // A close error is ignored so the type already read is still returned.
            is.close();
        } catch (IOException e) {
        }
        this.a.rewindAndGet();
        return imageType;
    }
}

// Stand-in for Glide's ImageHeaderParser: the interface an image header parser implements (parsers are handed in by the caller).
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    enum ImageType { GIF, JPEG, PNG, WEBP, UNKNOWN }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    /** Returns the orientation the header names, or -1 when it names none. */
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}

/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that isn't the "unknown" value (-1 or UNKNOWN). The stream methods wrap
 * an input that can't mark in a pooled buffered stream, mark it once, and reset it after every
 * parser so each parser reads from the same start. The ByteBuffer method passes one buffer to each
 * parser in turn. The internal methods hand each parser to a reader that reopens a rewound file
 * descriptor for every call.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {

    public interface TypeReader {
    }

    public interface OrientationReader {
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Wrapping is needed because the reset below requires mark support. The wrapper borrows
        // its buffer from byteArrayPool, and only this method's local reference points to it.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The read limit is 5242880 bytes (5 × 1024 × 1024). If a parser reads past it, reset may
        // throw IOException.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The reset in finally runs both after a -1 result and when a parser throws, so
                // the stream is back at the mark before the next parser runs or the exception
                // propagates.
                is.reset();
            }
        }
        // Reached for an empty parser list or when every parser answered -1.
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // A null buffer or no recognising parser gives UNKNOWN.
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser.ImageType type = parsers.get(i).getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Only RewinderOrientationReader is accepted; any other OrientationReader implementation throws
     * ClassCastException.
     */
    public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            // Each parser gets its own reader call, which opens a fresh stream on the rewound
            // descriptor, so no mark or reset is needed here.
            int orientation = ((RewinderOrientationReader) reader).getOrientation(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Only RewinderTypeReader is accepted; any other TypeReader implementation throws ClassCastException.
     */
    public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = ((RewinderTypeReader) reader).getType(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

/*
 * Checks Glide's ImageHeaderParserUtils with two fake parsers that each judge only the first byte.
 * The list is tried in order and the first answer other than UNKNOWN or -1 wins. The source must
 * be back at its start before each parser and after a parser throws. Plain streams, streams
 * without mark support, byte buffers, a file-descriptor rewinder and null sources are all covered.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderParserListTest {
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};
    final ArrayPool pool = new ArrayPool();

    /** Answers when the first byte is its magic byte; throws instead when fail is set. */
    static final class FirstByte implements ImageHeaderParser {
        final int magic; final ImageType type; final int orientation; final boolean fail;
        FirstByte(int magic, ImageType type, int orientation, boolean fail) {
            this.magic = magic; this.type = type; this.orientation = orientation; this.fail = fail;
        }
        boolean match(int b) throws IOException {
            if (fail) throw new IOException("bad header");
            // Masking turns a signed byte such as (byte) 0x89, which is -119, back into 137, so it
            // can equal the int magic.
            return (b & 0xFF) == magic;
        }
        public ImageType getType(InputStream is) throws IOException { return match(is.read()) ? type : ImageType.UNKNOWN; }
        public ImageType getType(ByteBuffer b) throws IOException { return match(b.get(0)) ? type : ImageType.UNKNOWN; }
        /**
         * -1 is Glide's unknown orientation, so a parser that does not match lets the next one
         * answer.
         */
        public int getOrientation(InputStream is, ArrayPool p) throws IOException { return match(is.read()) ? orientation : -1; }
    }

    /**
     * The JPEG fake comes first and must decline the PNG bytes, so every PNG result shows the list
     * moving on to the second parser.
     */
    final List<ImageHeaderParser> parsers = Arrays.asList(
            new FirstByte(0xFF, ImageType.JPEG, 3, false), new FirstByte(0x89, ImageType.PNG, 6, false));

    @Test
    public void firstAnswerWinsAndEachParserStartsAtTheBeginning() throws Exception {
        // A stream without mark support is wrapped in a pooled buffer.
        InputStream noMark = new FilterInputStream(new ByteArrayInputStream(PNG)) {
            @Override public boolean markSupported() { return false; }
        };
        // The JPEG fake has already read one byte. If the stream were not reset, the PNG fake
        // would read 'P' and answer UNKNOWN instead of PNG.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, noMark, pool));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(PNG), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers.subList(0, 1), new ByteArrayInputStream(PNG), pool));
        // Null sources give -1 or UNKNOWN without any parser reading.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null, pool));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(PNG)));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
    }

    @Test
    public void rewinderRewindsForEachParserAndAfterAFailure() throws Exception {
        File file = File.createTempFile("header", ".png");
        Files.write(file.toPath(), PNG);
        ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        // Each parser reads from the descriptor through the rewinder, so the second fake still
        // sees 0x89 after the first fake has read it.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getTypeInternal(parsers, new RewinderTypeReader(rewinder, pool)));
        assertEquals(6, ImageHeaderParserUtils.getOrientationInternal(parsers, new RewinderOrientationReader(rewinder, pool)));

        List<ImageHeaderParser> failing = Arrays.asList(new FirstByte(0x89, ImageType.PNG, 6, true));
        // The parser's IOException reaches the caller, and the rewinder must still be usable
        // afterwards, returning the first byte again.
        assertThrows(IOException.class, () -> ImageHeaderParserUtils.getTypeInternal(failing, new RewinderTypeReader(rewinder, pool)));
        assertEquals(0x89, new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()).read());
    }

    @Test
    public void aThrowingParserLeavesTheStreamReset() throws IOException {
        InputStream is = new ByteArrayInputStream(PNG);
        List<ImageHeaderParser> failing = Arrays.asList(new FirstByte(0x89, ImageType.PNG, 6, true));
        // Even though the parser throws, the stream must be back at its start, so the next read
        // yields 0x89 again.
        assertThrows(IOException.class, () -> ImageHeaderParserUtils.getOrientation(failing, is, pool));
        assertEquals(0x89, is.read() & 0xFF);
    }
}

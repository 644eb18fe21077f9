/*
 * Reads unsigned big-endian values from a ByteBuffer for Glide's image header parsing, advancing
 * the buffer's position and throwing Glide's end-of-file exception when bytes run out.
 */
package app.imaging;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements image.transform.ByteReader {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // Sets the byte order on the caller's buffer itself.
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public short readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (buffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) (buffer.get() & 0xFF);
    }

    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // The left read happens first, so the first byte is the high byte: bytes 0x12 and 0x34
        // give 0x1234, and a single remaining byte is consumed before the second read throws.
        return (readUnsignedByte() << 8 & 0xFF00) | (readUnsignedByte() & 0xFF);
    }

    @Override
    public long skip(long bytesToSkip) {
        // Clamps to what remains: with 10 bytes left, skip(25) moves 10 and returns 10.
        int bytesToSkipInt = (int) Math.min(buffer.remaining(), bytesToSkip);
        ((Buffer) buffer).position(buffer.position() + bytesToSkipInt);
        return bytesToSkipInt;
    }
}

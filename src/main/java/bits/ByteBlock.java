/*
 * Wraps a byte array, with a data count stored separately, and reads it as a bit stream, most
 * significant bit first. It keeps a byte offset and a bit offset that each readBits call advances.
 * Reads are stateful and must happen in order, since every call starts where the last one stopped.
 */
package bits;

/**
 * A class of the SDK-internal bucket app.ui3.ValueHolder: a block of codeword bytes (its data count first) that is also read bit by bit, most
 * significant bit first (in the manner of ZXing's DataBlock and BitSource).
 */
public final class ByteBlock {
    public final byte[] bytes;
    private final int dataCount;
    private int byteOffset;
    private int bitOffset;

    public ByteBlock(int dataCount, int kind, byte[] bytes) {
        this.dataCount = dataCount;
        this.bytes = bytes;
    }

    public ByteBlock(byte[] bytes) {
        this(bytes.length, 0, bytes);
    }

    public int dataCount() {
        return dataCount;
    }

    public int available() {
        return 8 * (bytes.length - byteOffset) - bitOffset;
    }

    /**
     * Rejects counts below 1, above 32 or above available(). It first drains the partly read byte,
     * then whole bytes, then the top bits of the next byte. For example, with bitOffset 3 and
     * numBits 7, it takes the low 5 bits of the current byte and moves to the next byte. It then
     * takes that byte's top 2 bits, leaving bitOffset at 2.
     */
    public int readBits(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > available()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        if (bitOffset > 0) {
            int bitsLeft = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int bitsToNotRead = bitsLeft - toRead;
            int mask = (0xFF >> (8 - toRead)) << bitsToNotRead;
            result = (bytes[byteOffset] & mask) >> bitsToNotRead;
            numBits -= toRead;
            bitOffset += toRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        if (numBits > 0) {
            while (numBits >= 8) {
                result = (result << 8) | (bytes[byteOffset] & 0xFF);
                byteOffset++;
                numBits -= 8;
            }
            if (numBits > 0) {
                int bitsToNotRead = 8 - numBits;
                int mask = (0xFF >> bitsToNotRead) << bitsToNotRead;
                result = (result << numBits) | ((bytes[byteOffset] & mask) >> bitsToNotRead);
                bitOffset += numBits;
            }
        }
        return result;
    }
}

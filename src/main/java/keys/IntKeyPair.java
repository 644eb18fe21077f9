package keys;

import app.hashing.HashSalt;
import app.imaging.Charsets;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key that consists of a pair of an int and a key to use in a {@link MessageDigest}.
 */
public final class IntKeyPair implements Charsets {
    public final int intValue;
    public final Charsets key;

    public IntKeyPair(int intValue, Charsets key) {
        this.intValue = intValue;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The wrapped key is fed to the digest first and the int after it, so swapping the order
        // changes every digest built from this pair.
        key.updateDigest(messageDigest);

        // The int is written as four big-endian bytes, which is ByteBuffer's default order. For
        // example, 1 becomes 00 00 00 01.
        ByteBuffer data = ByteBuffer.allocate(4).putInt(intValue);
        messageDigest.update(data.array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair) o;
            return intValue == other.intValue && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashSalt.hash(intValue, key);
    }
}

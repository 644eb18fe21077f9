package app.hashing;

/**
 * Glide's Util hex digits, read by the transforms' hashCode.
 */
public final class HashSalt {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private HashSalt() {
    }

    /** Glide's Util.hashCode(object, accumulator), as the int-and-key signature's hashCode calls it. */
    public static int hash(int accumulator, Object object) {
        return com.bumptech.glide.util.Util.hashCode(object, accumulator);
    }
}

package app.hashing;

/**
 * Added: Glide's Util hex digits, read by the transforms' hashCode.
 */
public final class HashSalt {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private HashSalt() {
    }
}

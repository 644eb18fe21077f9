/*
 * Forwards Java callers to Kotlin's StringsKt string functions. The replace, two-argument matches,
 * containsChar and split methods pass ignoreCase as false, so they are case-sensitive. The
 * three-argument matches gives the same answer as textEquals.
 */
package strings;

import kotlin.text.StringsKt;

/** The Kotlin string functions (StringsKt) the wallet mappers and observers call, under one name. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for empty text or text made only of whitespace, so " \t" gives true.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    // The other StringsKt functions the compat, billing and locale helpers call.
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * A limit of 0 puts no cap on the number of parts. For example, "a,b,c" with {","} and limit 2
     * gives ["a", "b,c"].
     */
    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}

package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/* String helpers (Kotlin's text functions as the Java code calls them). */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(String text, String query, boolean ignoreCase) {
        return StringsKt.contains(text, query, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /* The text itself, or the fallback's text when the text is null. */
    public static String orDefault(String text, Object fallback) {
        if (text != null) {
            return text;
        }
        return fallback == null ? "" : fallback.toString();
    }

    /* split(text, delimiters) with the defaults (case-sensitive, no limit); the two ints are the Kotlin default-argument call's. */
    public static List<String> split(CharSequence text, String[] delimiters, int ignored, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

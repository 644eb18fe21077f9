package app.strings;

/**
 * String comparison under the name app.navigation2.ResumeStepResolver calls it: Kotlin's
 * String.equals(other, ignoreCase), null-safe on both sides.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}

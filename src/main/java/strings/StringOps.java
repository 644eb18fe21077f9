package strings;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin text library under the name the callers use.
 */
public final class StringOps {
    private StringOps() {
    }

    /** The part after the last '.', or missing when the name has none (a file's extension). */
    public static String extensionOf(String name, String missing) {
        return StringsKt.substringAfterLast(name, '.', missing);
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

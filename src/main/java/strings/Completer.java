package strings;

import kotlin.text.StringsKt;

/**
 * Number parsing helper of the Kotlin text library under the name the callers use.
 */
public final class Completer {
    private Completer() {
    }

    /** The number the text holds, or null when it is not a valid number. */
    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

package strings;

import kotlin.text.StringsKt;

/**
 * Character helpers of the Kotlin text library under the name the callers use (first and last
 * character of a sequence, or null when it is empty).
 */
public final class CharSequenceOps {
    private CharSequenceOps() {
    }

    public static Character firstCharOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static Character lastCharOrNull(CharSequence text) {
        return StringsKt.lastOrNull(text);
    }
}

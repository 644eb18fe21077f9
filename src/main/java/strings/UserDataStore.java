package strings;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.drop(n) (StringsKt.drop) under the name and argument order the callers use.
 */
public final class UserDataStore {
    private UserDataStore() {
    }

    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }
}

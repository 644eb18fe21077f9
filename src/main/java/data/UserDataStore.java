package data;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.takeLast(n) (StringsKt.takeLast) under the name and argument order the callers use
 * (count first): takeLastChars(8, id) keeps the last eight characters of an id.
 */
public final class UserDataStore {
    private UserDataStore() {
    }

    public static String takeLastChars(int count, String text) {
        return StringsKt.takeLast(text, count);
    }
}

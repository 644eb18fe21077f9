package app.data;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.dropLast(n) (StringsKt.dropLast) under the name and argument order the callers use
 * (count first): dropLastChars(1, pin) removes the last digit typed.
 */
public final class UserDataStore {
    private UserDataStore() {
    }

    public static String dropLastChars(int count, String text) {
        return StringsKt.dropLast(text, count);
    }
}

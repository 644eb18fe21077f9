package text;

import kotlin.text.StringsKt;

/* Kotlin's text take/drop functions as the callers reach them (count first): format(n, text)
   drops the last n characters (the ", " left after a part of an address line is removed),
   takeLast(n, text) keeps the last n (a short id). */
public final class UserDataStore {

    private UserDataStore() {
    }

    public static String format(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }
}

package com.google.firebase;

/**
 * Stand-in for Firebase Common's FirebaseCommonRegistrar (Firebase is not served here): only the
 * value cleaner the app calls, a(), which makes a string safe as a library-version value.
 */
public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

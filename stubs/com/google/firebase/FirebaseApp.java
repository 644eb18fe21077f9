// Stand-in for Firebase's app object (com.google.firebase:firebase-common), not served in the era
// version; only the members the app's callers use.
package com.google.firebase;

public class FirebaseApp {
    private final String name;
    private final String persistenceKey;

    public FirebaseApp(String name, String persistenceKey) {
        this.name = name;
        this.persistenceKey = persistenceKey;
    }

    public String getName() {
        return name;
    }

    /** The prefix that keeps this app's stored values apart from other apps'. */
    public String getKeyPrefix() {
        return persistenceKey;
    }

    /** Nothing to check in the stand-in: an app is never deleted here. */
    public void ensureActive() {
    }

    private static FirebaseApp defaultApp;

    /**
     * The default app. The real one is set up at start by FirebaseInitProvider with the
     * application context; this stand-in creates it on first use, without a context.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp("[DEFAULT]", "");
        }
        return defaultApp;
    }

    /** Null in the stand-in (see getInstance); the analytics stand-in needs no context. */
    public android.content.Context getApplicationContext() {
        return null;
    }
}

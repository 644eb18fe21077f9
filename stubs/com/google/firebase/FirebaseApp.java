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
}

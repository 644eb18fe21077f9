// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served
// at the app's version and needs an initialised FirebaseApp and the network. Collection is a flag;
// no report is sent.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        // not sent
    }

    public void log(String message) {
        // not sent
    }

    public void setUserId(String identifier) {
        // not sent
    }
}

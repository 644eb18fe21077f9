// Stand-in for Firebase Performance's URL-connection instrumentation
// (com.google.firebase:firebase-perf), which needs the Gradle plugin and FirebaseApp: the connection
// is returned as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

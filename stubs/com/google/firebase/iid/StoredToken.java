// Stand-in for Firebase Instance ID's stored token (com.google.firebase:firebase-iid): how long a
// stored token stays fresh.
package com.google.firebase.iid;

public final class StoredToken {
    /** Seven days, in milliseconds. */
    public static final long REFRESH_PERIOD = 604800000L;

    private StoredToken() {
    }
}

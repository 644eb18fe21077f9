// Stand-in for Firebase Performance Monitoring's remote-config manager (com.google.firebase:firebase-perf),
// which the registry does not serve. Only the fetch-failure callback the app's code calls; nothing is fetched.
package com.google.firebase.perf.internal;

public class RemoteConfigManager {

    public static void _lambda$triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch$1(RemoteConfigManager manager, Exception exception) {
    }
}

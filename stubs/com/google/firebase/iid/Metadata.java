// Stand-in for Firebase Instance ID's app metadata (com.google.firebase:firebase-iid).
package com.google.firebase.iid;

public class Metadata {
    private final String appVersion;

    public Metadata(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }
}

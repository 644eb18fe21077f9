// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid); only the members the app's
// callers read (MultiValueHolder's token write): the shared store i, the app b and the metadata c.
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;

public class FirebaseInstanceId {
    public static Store i;

    public final FirebaseApp b;
    public final Metadata c;

    public FirebaseInstanceId(FirebaseApp app, Metadata metadata) {
        this.b = app;
        this.c = metadata;
    }
}

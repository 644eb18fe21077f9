// Stand-in for Firebase Instance ID's token store (com.google.firebase:firebase-iid): the
// preferences the tokens are written to.
package com.google.firebase.iid;

import android.content.SharedPreferences;

public class Store {
    public final SharedPreferences preferences;

    public Store(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

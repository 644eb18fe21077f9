package com.google.firebase.crashlytics.internal.common;

import org.json.JSONException;
import org.json.JSONObject;

/** User metadata as the JSON text of "user.meta": {"userId": id}. */
public final class t_2 {
    private final w_2 metadata;

    public t_2(w_2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("userId", metadata.b).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

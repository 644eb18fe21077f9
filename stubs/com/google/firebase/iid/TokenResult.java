// Stand-in for Firebase Instance ID's result (com.google.firebase:firebase-iid): the instance id
// and its token.
package com.google.firebase.iid;

public final class TokenResult {
    private final String id;
    private final String token;

    public TokenResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}

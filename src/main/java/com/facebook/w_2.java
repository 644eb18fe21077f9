package com.facebook;

/* Under an R8 name: a Graph response as its callers read it (a = the JSON body, d = the request error). */
public final class w_2 {

    public final org.json.b_2 a;
    public final FacebookRequestError d;

    public w_2(GraphResponse response) {
        org.json.b_2 body = null;
        if (response.getJSONObject() != null) {
            try {
                body = new org.json.b_2(response.getJSONObject().toString());
            } catch (org.json.JSONException e) {
                body = null;
            }
        }
        this.a = body;
        this.d = response.getError();
    }
}

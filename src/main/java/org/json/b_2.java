package org.json;

import java.util.Map;

/* Under an R8 name; it is org.json.JSONObject. */
public class b_2 extends JSONObject {

    public b_2() {
        super();
    }

    public b_2(Map<?, ?> map) {
        super(map);
    }

    public b_2(String json) throws JSONException {
        super(json);
    }
}

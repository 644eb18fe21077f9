package org.json;

/* Under an R8 name; it is org.json.JSONArray, with put(value) under its renamed name s. */
public class a_2 extends JSONArray {

    public a_2() {
        super();
    }

    public a_2 s(Object value) {
        put(value);
        return this;
    }
}

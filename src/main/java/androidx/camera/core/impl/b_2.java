package androidx.camera.core.impl;

/** A capture option key; c is the capture-request key it stands for. */
public final class b_2 {
    public final String a;
    public final Class<?> b;
    public final Object c;

    public b_2(String id, Class<?> valueClass, Object token) {
        this.a = id;
        this.b = valueClass;
        this.c = token;
    }
}

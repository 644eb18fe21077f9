package com.google.android.gms.internal.measurement;

/** The absent optional value (a); b() has no value to return. */
public final class b2_2 extends c2_2 {

    public static final b2_2 a = new b2_2();

    private b2_2() {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}

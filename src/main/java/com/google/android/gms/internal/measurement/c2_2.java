package com.google.android.gms.internal.measurement;

/**
 * An optional value as the flag-override loader in EnvironmentHelper uses it: a() tells whether a
 * value is present, b() returns it (present: d2_2, absent: b2_2.a).
 */
public abstract class c2_2 {

    public abstract boolean a();

    public abstract Object b();
}

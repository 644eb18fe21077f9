package com.google.android.gms.internal.measurement;

/** A supplier (a() returns the value), as EnvironmentHelper supplies its flag overrides. */
public interface e2_2 {

    Object a();
}

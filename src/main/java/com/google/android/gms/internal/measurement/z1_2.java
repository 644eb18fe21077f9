package com.google.android.gms.internal.measurement;

/** Holder whose field f EnvironmentHelper reads before loading the flag overrides. */
public final class z1_2 {

    public static volatile Object f;

    private z1_2() {
    }
}

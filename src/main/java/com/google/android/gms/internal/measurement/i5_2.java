package com.google.android.gms.internal.measurement;

/** The measurement flag check b_2 kind 3 runs first; the flags are fixed here (see f5_2), so nothing is read. */
public final class i5_2 {
    private i5_2() {
    }

    public static void b() {
    }
}

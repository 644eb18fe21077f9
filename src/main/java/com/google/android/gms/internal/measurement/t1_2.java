package com.google.android.gms.internal.measurement;

import java.util.Map;

/** The flag overrides read from the hermetic overrides file: package name to flag name to value. */
public final class t1_2 {

    public final Map a;

    public t1_2(Map overrides) {
        this.a = overrides;
    }
}

package com.google.android.gms.measurement.internal;

/** The measurement app record; b_2 reads its app id (a) and stored consent (B). */
public final class zzp {
    public final String a;
    public final String B;

    public zzp(String appId, String consent) {
        this.a = appId;
        this.B = consent;
    }
}

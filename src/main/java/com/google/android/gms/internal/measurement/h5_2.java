package com.google.android.gms.internal.measurement;

/**
 * The measurement flags the callers read ({@code h5_2.X.b()}).
 * The served libraries do not hold the measurement flag store, so each flag is a present value
 * with a neutral default: 0 for the numeric flags, an empty string for H.
 */
public final class h5_2 {
    public static final d2_2 D = new d2_2(Long.valueOf(0L));
    public static final d2_2 G = new d2_2(Long.valueOf(0L));
    public static final d2_2 H = new d2_2("");
    public static final d2_2 I = new d2_2(Long.valueOf(0L));
    public static final d2_2 h = new d2_2(Long.valueOf(0L));
    public static final d2_2 n = new d2_2(Long.valueOf(0L));
    public static final d2_2 q = new d2_2(Long.valueOf(0L));
    public static final d2_2 t = new d2_2(Long.valueOf(0L));
    public static final d2_2 y = new d2_2(Long.valueOf(0L));
}

package com.google.android.gms.internal.measurement;

/**
 * The supplier of the measurement flag set that callers read as
 * {@code (h5_2) f5_2.b.a()}. The measurement library that holds the real flags is not served, so
 * every call hands out the same {@link h5_2} set.
 */
public final class f5_2 implements e2_2 {
    public static final f5_2 b = new f5_2();

    private static final h5_2 FLAGS = new h5_2();

    @Override
    public Object a() {
        return FLAGS;
    }
}

package com.google.android.gms.internal.measurement;

/** The result slot of a blocking call: b the result, c the latch released when it is set. */
public final class s1_2 {
    public Object b;
    public Object c;
}

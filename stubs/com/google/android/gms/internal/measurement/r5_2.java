/*
 * Stand-in for a Play services measurement internal under its
 * obfuscated name (the measurement SDK is not served here): the flag holder whose value the
 * session start reads and discards (r5_2.b.a.a()). Only what the caller names.
 */
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    public static final r5_2 b = new r5_2();

    public final Flags a = new Flags();

    public static final class Flags {
        /** The flag's value; off here. */
        public boolean a() {
            return false;
        }
    }
}

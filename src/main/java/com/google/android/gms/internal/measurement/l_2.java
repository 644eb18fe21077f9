package com.google.android.gms.internal.measurement;

/**
 * Added (not in the first commit): the wrapper that carries an app measurement event listener
 * (yi.b_2) to the measurement service (stand-in; see o_2).
 */
public class l_2 {

    public final yi.b_2 listener;

    public l_2(yi.b_2 listener) {
        this.listener = listener;
    }
}

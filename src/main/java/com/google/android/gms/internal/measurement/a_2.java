package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Added (not in the first commit): a queued task of the measurement client o_2 (stand-in); kind 1
 * registers the listener wrapper with the service once it is bound.
 */
public class a_2 implements Runnable {

    public final o_2 client;
    public final Object value;
    public final int kind;

    public a_2(o_2 client, Object value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && client.f != null) {
            try {
                client.f.registerOnMeasurementEventListener((l_2) value);
            } catch (RemoteException e) {
                // The registration is dropped, as the client does for a failed remote call.
            }
        }
    }
}

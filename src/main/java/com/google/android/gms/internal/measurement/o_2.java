package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Added (not in the first commit): the measurement SDK client as
 * app.delegate.DelegatingAdapter.registerOnMeasurementEventListener reads it (stand-in; the SDK is
 * not served): c holds the (listener, wrapper) pairs, f the bound service (null until bound) and d
 * runs a queued task.
 */
public class o_2 {

    /** The remote measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(l_2 wrapper) throws RemoteException;
    }

    public final List<Object> c = new ArrayList<>();

    public Service f;

    public void d(Runnable task) {
        task.run();
    }
}

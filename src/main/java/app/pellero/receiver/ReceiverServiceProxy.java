/*
 * Wraps a remote IBinder as an IReceiverService, handing the same binder back unchanged from
 * asBinder.
 */
package app.pellero.receiver;

import android.os.IBinder;

public final class ReceiverServiceProxy implements IReceiverService {
    public final IBinder binder;

    public ReceiverServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}

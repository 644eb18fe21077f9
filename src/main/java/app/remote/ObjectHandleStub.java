package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/* Local side of an ObjectHandle, and the reading of one from a binder. */
public abstract class ObjectHandleStub extends Binder implements ObjectHandle {

    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    protected ObjectHandleStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local handle when the binder is one, else a proxy for the remote one; null stays null. */
    public static ObjectHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ObjectHandle) {
            return (ObjectHandle) local;
        }
        return () -> binder;
    }
}

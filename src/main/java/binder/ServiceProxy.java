package binder;

import android.os.IBinder;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the proxy of a remote service: its binder and its interface descriptor. */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}

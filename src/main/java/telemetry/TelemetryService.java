package telemetry;

import android.os.IBinder;

import binder.ServiceProxy;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the proxy of the telemetry logging service. */
public class TelemetryService extends ServiceProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}

/*
 * Receives the Android billing service binder and turns it into a service object.
 * BillingReflection's invoker calls the static asInterface method on the IInAppBillingService$Stub
 * class with that binder. The result is stored in BillingConnectionState.billingService.
 * Disconnecting does nothing beyond a null check on the component name.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.FacebookSdk;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import fensatix.FensaTix;

public final class BillingServiceConnection implements ServiceConnection {
    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        AtomicBoolean connecting = BillingConnectionState.connecting;
        Context context = FacebookSdk.getApplicationContext();
        HashMap hashMap = BillingReflection.cache;
        Object billingService = null;
        // While FensaTix tracks BillingReflection, the reflective call is skipped and the null
        // initial value is stored.
        if (!FensaTix.isTracked(BillingReflection.class)) {
            try {
                Intrinsics.checkNotNullParameter(context, "context");
                // The binder is the only element of the argument array, and the application
                // context comes from FacebookSdk.
                billingService = BillingReflection.invoker.invokeStatic(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{service});
            } catch (Throwable e) {
                FensaTix.report(BillingReflection.class, e);
            }
        }
        // This is stored even when null. If FensaTix tracks BillingReflection or the call
        // throws, any earlier service reference is replaced with null.
        BillingConnectionState.billingService = billingService;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        // The stored billingService is left as it is here, so it keeps any reference set by the
        // last connection.
        Intrinsics.checkNotNullParameter(name, "name");
    }
}

/*
 * Acts as the handler behind a dynamic proxy and records whether the in-app billing service is
 * connected. With type 0, a call named onBillingSetupFinished sets the isServiceConnected flag
 * from InAppPurchaseBillingClientWrapper.Companion to true, and one named
 * onBillingServiceDisconnected sets it to false. Any other type only null-checks the arguments.
 * Every path returns null, and FensaTix can turn the handler into a no-op.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import fensatix.FensaTix;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import strings.StringUtils;

public final class BillingProxyHandler implements InvocationHandler {
    /**
     * Selects the behaviour: 0 updates the connection flag, and any other value leaves all state
     * alone.
     */
    public final int type;

    public BillingProxyHandler(int type) {
        this.type = type;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        int type = this.type;
        if (type != 0) {
            // While FensaTix tracks this handler, invoke returns null without checking the
            // arguments.
            if (FensaTix.isTracked(this)) {
                return null;
            }
            try {
                Intrinsics.checkNotNullParameter(proxy, "proxy");
                Intrinsics.checkNotNullParameter(method, "m");
                Intrinsics.checkNotNullParameter(args, "args");
                // With a non-zero type the method name is never examined, so every proxied call
                // ends here.
                return null;
            } catch (Throwable e) {
                // Throwables are reported to FensaTix rather than thrown back to the proxy's
                // caller, and null is then returned.
                FensaTix.report(this, e);
            }
        } else {
            if (FensaTix.isTracked(this)) {
                return null;
            }
            try {
                Intrinsics.checkNotNullParameter(proxy, "proxy");
                Intrinsics.checkNotNullParameter(method, "m");
                Intrinsics.checkNotNullParameter(args, "args");
                // The setup name is compared by exact equality, while the disconnect name goes
                // through StringUtils.matches.
                if (Intrinsics.areEqual(method.getName(), "onBillingSetupFinished")) {
                    AtomicBoolean serviceConnected = InAppPurchaseBillingClientWrapper.Companion.isServiceConnected();
                    InAppPurchaseBillingClientWrapper.Companion.isServiceConnected().set(true);
                } else {
                    String name = method.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "m.name");
                    if (StringUtils.matches(name, "onBillingServiceDisconnected")) {
                        AtomicBoolean serviceConnected = InAppPurchaseBillingClientWrapper.Companion.isServiceConnected();
                        InAppPurchaseBillingClientWrapper.Companion.isServiceConnected().set(false);
                    }
                }
                // A method with neither name falls through with the flag unchanged.
                return null;
            } catch (Throwable e) {
                FensaTix.report(this, e);
            }
        }
        // Reached only after a throwable has been reported to FensaTix.
        return null;
    }
}

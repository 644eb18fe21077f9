/*
 * Answers whether app event logging is switched off by combining two platform checks with a
 * receiver lookup done through ServiceBridge. isEventLoggingDisabled is the single entry point: it
 * consults FacebookSdk and Utility first and only then asks ServiceBridge, whose answer is cached
 * in the shared static ServiceBridge.cachedFlag. Errors in either stage go to FensaTix.report
 * under the class where they occurred and end as false.
 */
package app.analytics2;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.Set;

import com.facebook.internal.Utility;

public final class AppEventFilter {

    public static final AppEventFilter INSTANCE;
    /**
     * Set once in the static block to three event names, alongside INSTANCE.
     */
    public static final Set purchaseEventNames;

    static {
        AppEventFilter filter = new AppEventFilter();
        INSTANCE = filter;
        purchaseEventNames = kotlin.collections.SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    /**
     * Returns true only when FacebookSdk.getLimitEventAndDataUsage and Utility.isDataProcessingRestricted() are both false and a receiver intent is
     * found. Any Throwable yields false.
     */
    public static final boolean isEventLoggingDisabled() {
        Boolean valueOf;
        boolean z = false;
        // If FensaTix.isTracked reports this class, the method returns false without any lookup.
        if (fensatix.FensaTix.isTracked(AppEventFilter.class)) {
            return false;
        }
        try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted()) {
                boolean z2 = false;
                if (!fensatix.FensaTix.isTracked(ServiceBridge.class)) {
                    try {
                        // The lookup runs only while cachedFlag is null, so after the first
                        // completed lookup, true or false, later calls reuse it; a throw leaves it
                        // null and the next call tries again.
                        if (ServiceBridge.cachedFlag == null) {
                            Context context = FacebookSdk.getApplicationContext();
                            ServiceBridge.cachedFlag = Boolean.valueOf(ServiceBridge.defaultBridge.findReceiverIntent(context) != null);
                        }
                        Boolean bool = ServiceBridge.cachedFlag;
                        valueOf = bool != null ? bool : false;
                    } catch (Throwable th2) {
                        fensatix.FensaTix.report(ServiceBridge.class, th2);
                        valueOf = false;
                    }
                    if (valueOf.booleanValue()) {
                        z2 = true;
                    }
                }
                if (z2) {
                    z = true;
                }
            }
            return z;
        } catch (Throwable th) {
            fensatix.FensaTix.report(AppEventFilter.class, th);
            return false;
        }
    }
}

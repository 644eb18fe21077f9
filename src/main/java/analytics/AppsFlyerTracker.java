/*
 * Holds the AppsFlyerLib singleton, fetched and null-checked once at construction, together with
 * the given Android Context, both exposed as final public fields.
 */
package analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerTracker {

    public final AppsFlyerLib appsFlyer;
    public final Context context;

    public AppsFlyerTracker(Context context) {
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.appsFlyer = instance;
        this.context = context;
    }
}

package app.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.play.core.appupdate.c_2;
import com.google.android.play.core.appupdate.k_2;
import com.google.android.play.core.appupdate.l_2;

import app.task.Action;

/**
 * Action that starts the update flow from the host's activity, using appUpdateInfo and fixed
 * options.
 */
public final class StartUpdateTask implements Action {

    public final c_2 appUpdateManager;
    public final k_2 appUpdateInfo;
    public final ActivityContext host;

    public StartUpdateTask(c_2 manager, k_2 info, ActivityContext activityContext) {
        this.appUpdateManager = manager;
        this.appUpdateInfo = info;
        this.host = activityContext;
    }

    @Override // app.task.Action
    public final void run() {
        c_2 manager = this.appUpdateManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "$appUpdateManager");
        k_2 info = this.appUpdateInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "$appUpdateInfo");
        ActivityContext activityContext = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityContext, "this$0");
        // The host's activity field must hold an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) activityContext.activity;
        s1_2 optionsBuilder = new s1_2(26, (Object) null);
        optionsBuilder.b = 1;
        optionsBuilder.c = false;
        // Both builder fields are assigned just above, so str stays empty and the check below
        // never throws here.
        String str = optionsBuilder.b == null ? " appUpdateType" : "";
        if (optionsBuilder.c == null) {
            str = str.concat(" allowAssetPackDeletion");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException(str.length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
        }
        l_2 options = new l_2(((Integer) optionsBuilder.b).intValue(), ((Boolean) optionsBuilder.c).booleanValue());
        // The flow starts only when info.a(options) returns non-null; otherwise run() does
        // nothing.
        if (info.a(options) != null) {
            try {
                // Request code 80000 is what the result handler must match to recognise this
                // flow's result.
                activity.startIntentSenderForResult(info.a(options).getIntentSender(), 80000, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                // The checked exception escapes unchanged; this throw is never reached because
                // sneakyThrow always throws.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception unchanged, since run() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

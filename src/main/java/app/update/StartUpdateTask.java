/*
 * Starts an in-app update flow through the Play Core AppUpdateManager when it runs as an RxJava
 * Action. The constructor stores the manager, the update info and a host object. run() reads the
 * host's activity and builds options with update type 1 and asset-pack deletion off. It launches
 * the flow only if the info allows those options, and sneakyThrow rethrows the launch's checked
 * exception unchanged.
 */
package app.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import io.reactivex.rxjava3.functions.Action;

public final class StartUpdateTask implements Action {

    public final AppUpdateManager appUpdateManager;
    public final AppUpdateInfo appUpdateInfo;
    public final ActivityContext host;

    public StartUpdateTask(AppUpdateManager manager, AppUpdateInfo info, ActivityContext activityContext) {
        this.appUpdateManager = manager;
        this.appUpdateInfo = info;
        this.host = activityContext;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        AppUpdateManager manager = this.appUpdateManager;
        // Each checkNotNullParameter call throws as soon as a stored field is null, before any
        // Play Core call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "$appUpdateManager");
        AppUpdateInfo info = this.appUpdateInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "$appUpdateInfo");
        ActivityContext activityContext = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityContext, "this$0");
        // host.activity must hold an Activity; any other type fails here with ClassCastException.
        Activity activity = (Activity) activityContext.activity;
        AppUpdateOptions.Builder optionsBuilder = AppUpdateOptions.newBuilder(1);
        optionsBuilder.setAppUpdateType(1);
        optionsBuilder.setAllowAssetPackDeletion(false);
        // Both builder fields are assigned just above, so build() has every required property.
        AppUpdateOptions options = optionsBuilder.build();
        // The flow starts only when info allows this update type; otherwise run() does
        // nothing.
        if (info.isUpdateTypeAllowed(options)) {
            try {
                // The flow's result comes back to this activity's result callback under request
                // code 80000, so the code that handles it must match that same number.
                manager.startUpdateFlowForResult(info, activity, options, 80000);
            } catch (IntentSender.SendIntentException e) {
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

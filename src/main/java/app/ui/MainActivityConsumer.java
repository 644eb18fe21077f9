/*
 * Handles Rx events for MainActivity, with kind choosing the handler. Kind 0 takes the
 * force-update decision and either shows a non-cancelable update dialog or subscribes a kind 3
 * consumer to the pin-request stream. Kind 1 reacts to an AppUpdateError, and kind 2 navigates to
 * the main graph. Any other kind handles a pin request by marking the activity ready and, when the
 * request asks, opening the pin screen. Kinds 0, 2 and 3 read the navigator and schedulers
 * provider that injectActivity sets, so they need injection to have run first.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import app.auth.session.ShowPinRequest;
import app.binding.FrameLayoutBinding;
import app.flow.ActionLambda;
import androidx.navigation.NavController;
import app.util2.UseCaseRunner;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.error.appupdate.AppUpdateError;
import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior;
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator;
import com.ralremex.passenger.ui.MainActivity;
import com.ralremex.passenger.ui.dialog.ForceUpdateDialogFragment;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;

import navigation.TopLevelActivityNavigator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import scheduling.SchedulersProvider;

public final class MainActivityConsumer implements Consumer {
    /**
     * Chooses the branch in accept, so one class serves several subscriptions on the same
     * activity.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityConsumer(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // rxfunctions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Boolean shouldForceUpdate = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shouldForceUpdate, "shouldForceUpdate");
                // On true, cancelation is turned off on the fragment and, when a dialog already
                // exists, on the dialog itself, so the update prompt cannot be dismissed.
                if (shouldForceUpdate) {
                    ActionLambda onUpdateClick = new ActionLambda(activity, 8);
                    ForceUpdateDialogFragment fragment = new ForceUpdateDialogFragment(0);
                    fragment.setDisposables((kotlin.jvm.functions.Function0) onUpdateClick);
                    fragment.setCancelable(false);
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    fragment.show(activity.getSupportFragmentManager(), null);
                } else {
                    // On false, the pin-request stream is subscribed on the io scheduler and its
                    // disposable is kept on the activity. UseCaseRunner.run is then called with
                    // the user view model.
                    ViewModelLazy userViewModelLazy = activity.userViewModelLazy;
                    Observable showPinToAuthenticate = ((UserViewModel) userViewModelLazy.getValue()).pinAuthenticator.showPinSubject;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(showPinToAuthenticate, "_showPinToAuthenticate");
                    activity.getSchedulersProvider();
                    Observable observable = showPinToAuthenticate.subscribeOn(activity.getSchedulersProvider().io());
                    activity.getSchedulersProvider();
                    // Kind 3 below touches views and navigates, so its events are delivered
                    // through AndroidSchedulers.mainThread().
                    activity.pinDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new MainActivityConsumer(activity, 3));
                    UseCaseRunner.run((UserViewModel) userViewModelLazy.getValue(), false, null, 3);
                }
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                // Only AppUpdateError is acted on, and other errors are ignored. If no activity
                // can be started, a short toast is shown instead of the exception propagating.
                if (error instanceof AppUpdateError) {
                    try {
                        androidx.camera.core.c_2.h(activity);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, com.bumptech.glide.e_2.p(activity, e), 0).show();
                    }
                }
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                TopLevelActivityNavigator navigator = activity.topLevelActivityNavigator;
                // An unset navigator raises the Kotlin uninitialized-property exception, so the
                // throw null after it is never reached.
                if (navigator == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topLevelActivityNavigator");
                    throw null;
                }
                ((NavController) ((Lazy) navigator.secondary).getValue()).navigate(R.id.main_nav_graph, null, null);
                return;
            }
            default: {
                ShowPinRequest request = (ShowPinRequest) obj;
                FrameLayoutBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A runnable is posted to the splash logo view so it runs on a later UI pass, and
                // the activity is flagged ready whether or not a pin is needed.
                View logoView = (AppCompatImageView) binding.splashLayout.logoView;
                logoView.post(new androidx.activity.b_2(logoView, 18));
                boolean withoutDeepLink = true;
                activity.ready = true;
                // Any non-empty data string on the launching intent counts as a deep link.
                String dataString = activity.getIntent().getDataString();
                if (dataString != null && dataString.length() != 0) {
                    withoutDeepLink = false;
                }
                if (request.shouldShowPin) {
                    PinFlowIndicator indicator;
                    // A fresh login without a deep link gets SIGN_IN, whose back button exits the
                    // app. Every other case, including a fresh login that arrived with a deep
                    // link, gets RE_AUTHENTICATE with the back button disabled.
                    if (request.isFreshLogin && withoutDeepLink) {
                        indicator = PinFlowIndicator.SIGN_IN;
                    } else {
                        indicator = PinFlowIndicator.RE_AUTHENTICATE;
                    }
                    TopLevelActivityNavigator navigator = activity.topLevelActivityNavigator;
                    if (navigator == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topLevelActivityNavigator");
                        throw null;
                    }
                    navigator.navigateToPin(indicator == PinFlowIndicator.SIGN_IN ? BackButtonBehavior.EXIT_APP
                            : BackButtonBehavior.DISABLED, indicator, request.sessionId);
                    UserViewModel pinController = ((UserViewModel) activity.userViewModelLazy.getValue()).pinController;
                    // clear the pending request so it is not shown again
                    ShowPinRequest cleared = new ShowPinRequest("", false, false);
                    // The replacement request has shouldShowPin false, so handling it skips the
                    // navigation branch.
                    pinController.showPinSubject.onNext(cleared);
                }
                return;
            }
        }
    }
}

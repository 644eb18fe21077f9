/*
 * Reacts to values handed to accept on behalf of a PinFragment, with the selector choosing one
 * branch. Each branch casts the value to the type it expects: Unit, ProfileResponse, String,
 * Throwable, Boolean or a session state. A listener built with the wrong selector therefore fails
 * with ClassCastException. Most branches read the flow indicator from the fragment's nav args to
 * choose navigation. Follow-up work goes back to the fragment through PinFragmentAction objects,
 * UseCaseRunner on the user view model, and the fragment's disposables.
 */
package app.pin.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageButton;

import coroutines.AppUtils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.error.auth.AuthenticationError;
import com.ralremex.passenger.data.error.pin.PinError;
import com.ralremex.passenger.data.error.registration.RegistrationError;
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator;
import com.ralremex.passenger.ui.common.pin.PinFragment;
import com.ralremex.passenger.ui.common.pin.PinViewModel;
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.binding.PinFragmentBinding;
import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.TransactionNavigator;
import app.auth.session.LoggedOut;
import app.auth.session.LoggedInNonVerified;
import app.auth.session.ImageFile;
import app.enterphone.navigation.ViewModelActionRunnable;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import app.util2.UseCaseRunner;
import alertdialog.AlertDialogs;

// One class serves several PinFragment callbacks; the selector picks which one runs.
public final class PinActionListener implements Consumer {
    /**
     * Values 0 to 6 pick the numbered cases. Any other value picks the session-state branch at the
     * end.
     */
    public final int selector;
    public final PinFragment fragment;

    public PinActionListener(PinFragment pinFragment, int i) {
        this.selector = i;
        this.fragment = pinFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.selector;
        // Zero. It is reused as the ViewModelStoreProvider selector and as the false value in the
        // draft check.
        int i2 = 0;
        PinFragment pinFragment = this.fragment;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                int i3 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                // Moves the view flipper to its next child before the user view model work is
                // started.
                pinFragment.getBinding().viewFlipper.showNext();
                // Runs the follow-up as PinFragmentAction selector 2. Case 1 uses selector 1 with
                // the same runner.
                UseCaseRunner.run(pinFragment.userViewModelLazy.getValue().selfRef, false, new PinFragmentAction(pinFragment, 2), 1);
                return;
            case 1:
                // Selector 1 receives the loaded profile. In the SIGN_IN flow its id feeds the
                // crash tag and both stores.
                ProfileResponse it2 = (ProfileResponse) obj;
                int i4 = PinFragment.DEFAULT_FLAG;
                // Only these two flows do extra work with the profile. Every flow then reaches the
                // runner call after the switch.
                PinFlowIndicator flowIndicator = pinFragment.getNavArgs().pinParcel.getFlowIndicator();
                switch (flowIndicator) {
                    case ENABLE_BIOMETRIC_AUTH: {
                        PinViewModel pinViewModel = pinFragment.getPinViewModel().self;
                        // Starts the timer use case with TRUE. Its result is not observed; only
                        // the Disposable is passed to the view model.
                        pinViewModel.addDisposable(pinViewModel.timerSource.execute(Boolean.TRUE).subscribe());
                        break;
                    }
                    case SIGN_IN: {
                        // Tags crash reports with the profile id as text before the id is stored.
                        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(it2.getId()));
                        PinViewModel pinViewModel2 = pinFragment.getPinViewModel();
                        // andThen starts the token store only after the OTP store completes. A
                        // failure in the first store skips the second.
                        Completable m = pinViewModel2.otpStore.execute(it2.getId()).andThen(pinFragment.getPinViewModel().tokenStore.execute(it2.getId()));
                        // No error consumer is given, so an error in the store chain goes to
                        // RxJava's global error handling. On completion, ViewModelActionRunnable
                        // selector 1 runs.
                        CallbackCompletableObserver actionObserver = new CallbackCompletableObserver(io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, new ViewModelActionRunnable(pinFragment, 1));
                        m.subscribe(actionObserver);
                        // Adding the observer to the fragment's disposables lets it be disposed
                        // together with them.
                        pinFragment.disposables.add(actionObserver);
                        break;
                    }
                    default:
                        break;
                }
                // This runs right after the store chain is subscribed, not when that chain
                // completes.
                UseCaseRunner.run(pinFragment.userViewModelLazy.getValue().selfRef, false, new PinFragmentAction(pinFragment, 1), 1);
                return;
            case 2:
                Unit it3 = (Unit) obj;
                int i6 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                PinFlowIndicator flowIndicator2 = pinFragment.getNavArgs().pinParcel.getFlowIndicator();
                switch (flowIndicator2) {
                    case SEND_MONEY:
                        ((TransactionNavigator) pinFragment.getMainNavigator()).getNavController().popBackStack(R.id.mainFragment, true);
                        break;
                    case PRE_AUTHENTICATE: {
                        Intent intent = new Intent();
                        // The intent carries no extras in this branch.
                        pinFragment.requireActivity().setResult(Activity.RESULT_OK, intent);
                        // Finishing hands RESULT_OK with the empty intent back to the activity's
                        // caller.
                        pinFragment.requireActivity().finish();
                        break;
                    }
                    default:
                        ((NavigationHelper) pinFragment.getMainNavigator()).navigateBack();
                        break;
                }
                return;
            case 3:
                String str = (String) obj;
                int i8 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                Intent intent2 = new Intent();
                // A null token still ends the activity with RESULT_OK; only the extra is left out.
                // Callers must therefore allow extra_token to be absent.
                if (str != null) {
                    intent2.putExtra("extra_token", str);
                }
                pinFragment.requireActivity().setResult(Activity.RESULT_OK, intent2);
                pinFragment.requireActivity().finish();
                return;
            case 4:
                Unit it4 = (Unit) obj;
                int i9 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                pinFragment.getBinding().viewFlipper.showNext();
                PinFragmentAction pinFragmentAction = new PinFragmentAction(pinFragment, 3);
                // After a delay of 600, in the units AppUtils.delayedObservable uses, Unit is
                // delivered to ViewModelStoreProvider selector 0. That provider is built around
                // PinFragmentAction selector 3.
                Disposable observer = AppUtils.delayedObservable(Observable.just(Unit.INSTANCE), new ViewModelStoreProvider(pinFragmentAction, i2), 600L, (providers.SchedulersProvider) pinFragment.getSchedulersProvider());
                // The subscription is kept in the fragment's disposables so the delayed call is
                // dropped along with them.
                pinFragment.disposables.add(observer);
                return;
            case 5:
                // Selector 5 is the error path. The branches are tested in order and the first
                // match wins, so an error passing several checks takes the earliest branch.
                Throwable th = (Throwable) obj;
                int i10 = PinFragment.DEFAULT_FLAG;
                Context requireContext = pinFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Most branches below show this derived text. The NotResetUser branch shows a
                // fixed string resource instead.
                String message = com.bumptech.glide.e_2.p(requireContext, th);
                // For these four errors, the message is shown as an error toast and d_2.a is
                // applied to the PIN input.
                if ((th instanceof PinError.MismatchPinError) || (th instanceof AuthenticationError.VerifyPinAuthenticationError) || (th instanceof AuthenticationError.VerifyPinForSendMoneyError) || (th instanceof RegistrationError.SetPinRegistrationError)) {
                    pinFragment.showErrorToast(message);
                    PinEntryEditText pinEntryEditText = pinFragment.getBinding().etPinInput;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinEntryEditText, "binding.etPinInput");
                    com.bumptech.glide.d_2.a(pinEntryEditText);
                } else if (th instanceof RegistrationError.SetPinValidationApiError ? true : th instanceof PinError.ResetPinValidationApiError) {
                    Context requireContext2 = pinFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // Prefer a localized "error_api_*" string resource when one exists.
                    String str2 = "error_api_".concat(com.bumptech.glide.c_2.v(message));
                    int identifier = requireContext2.getResources().getIdentifier(str2, "string", requireContext2.getPackageName());
                    // getIdentifier returns 0 when no such resource exists. In that case the
                    // message is passed through c_2.c instead.
                    if (identifier != 0) {
                        String string = requireContext2.getString(identifier);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "{\n        getString(resource)\n    }");
                        message = string;
                    } else {
                        message = com.bumptech.glide.c_2.c(message);
                    }
                    pinFragment.showErrorToast(message);
                    PinEntryEditText pinEntryEditText2 = pinFragment.getBinding().etPinInput;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinEntryEditText2, "binding.etPinInput");
                    com.bumptech.glide.d_2.a(pinEntryEditText2);
                    // After a validation error, SIGN_UP or RESET_PIN puts the screen back into its
                    // setup mode. Other flows get no mode reset.
                    PinFlowIndicator flowIndicator3 = pinFragment.getNavArgs().pinParcel.getFlowIndicator();
                    switch (flowIndicator3) {
                        case SIGN_UP:
                            pinFragment.setupSignUpMode();
                            break;
                        case RESET_PIN:
                            pinFragment.setupResetPinMode();
                            break;
                        default:
                            break;
                    }
                } else if (th instanceof RegistrationError.SetPinExpiredError) {
                    ViewFragmentUtilsKt.showToast(pinFragment, message);
                    // An expired set-PIN error shows a toast and moves from pinFragment to the
                    // introduction flow in SIGN_UP mode.
                    NavigationHelper.navigate(pinFragment.getAuthenticationNavigator(), new navaction.NavActionDirections(new ActionPinFragmentToIntroductionFlow(OnboardingFlowIndicator.SIGN_UP)), R.id.pinFragment, null, 4);
                } else if (th instanceof AuthenticationError.SessionInvalidAuthenticationError) {
                    // An invalid session shows no toast. It runs the user view model work with
                    // PinFragmentAction selector 5.
                    UseCaseRunner.run(pinFragment.userViewModelLazy.getValue().selfRef, false, new PinFragmentAction(pinFragment, 5), 1);
                } else if (th instanceof PinError.ResetPinError) {
                    ViewFragmentUtilsKt.showToast(pinFragment, message);
                    // A reset-PIN error restarts at phone entry in RESET_PIN mode.
                    NavigationHelper.navigate(pinFragment.getAuthenticationNavigator(), new navaction.NavActionDirections(new ActionPinFragmentToEnterPhoneFragment(OnboardingFlowIndicator.RESET_PIN)), R.id.pinFragment, null, 4);
                } else if (th instanceof PinError.NotResetUserAuthenticationError) {
                    Context context = pinFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "this");
                    // The dialog gets a fixed string resource, not the derived message, and is
                    // handed PinFragmentAction selector 8.
                    AlertDialogs.show(context, null, context.getString(R.string.error_reset_pin_enter_wrong_phone_number), null, null, new PinFragmentAction(pinFragment, 8), null, false, 218);
                } else if (th instanceof AuthenticationError.RefreshTokenExpiredAuthenticationError) {
                    AppCompatImageButton appCompatImageButton = pinFragment.getBinding().lPinDial.btPinBioAuth;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.lPinDial.btPinBioAuth");
                    // An expired refresh token first hides the biometric button, then shows the
                    // message in a dialog.
                    ViewUtilsKt.hideView(appCompatImageButton);
                    Context context2 = pinFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "this");
                    AlertDialogs.show(context2, null, message, null, null, null, null, false, 250);
                } else {
                    // Any other Throwable only gets the error toast.
                    pinFragment.showErrorToast(message);
                }
                return;
            case 6:
                Boolean it5 = (Boolean) obj;
                int i12 = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                // A null value fails here with NullPointerException before it is unboxed.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it5, "isPermitted");
                // A permitted flag starts the biometric prompt at once. Either way, the button
                // below is shown or hidden to match the flag.
                if (it5.booleanValue()) {
                    pinFragment.authenticateWithBiometric();
                }
                AppCompatImageButton appCompatImageButton2 = pinFragment.getBinding().lPinDial.btPinBioAuth;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageButton2, "binding.lPinDial.btPinBioAuth");
                ViewUtilsKt.setViewVisible(appCompatImageButton2, it5.booleanValue());
                return;
            default:
                // Routes by session state. LoggedOut with pending items goes to onboarding with
                // flags 3. LoggedOut with no pending items, and a non-draft LoggedInNonVerified,
                // fall through to the checks at the end.
                ImageFile it6 = (ImageFile) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                if (it6 instanceof LoggedOut) {
                    int i13 = PinFragment.DEFAULT_FLAG;
                    // pendingItems must be a Collection. The same emptiness test decides every
                    // route in this branch.
                    if (!((Collection) pinFragment.getPinViewModel().selfCopy.pendingItems).isEmpty()) {
                        PinFragment.navigateToOnboardingWithFlags(pinFragment, null, 3);
                        return;
                    }
                }
                if (it6 instanceof LoggedInNonVerified) {
                    LoggedInNonVerified loggedInNonVerified = (LoggedInNonVerified) it6;
                    int i14 = PinFragment.DEFAULT_FLAG;
                    // The ternary yields 1 or i2 (0) as a boolean. It is true for a draft: with pending
                    // items it goes to the consents, else to the main graph and the document flow.
                    if ((loggedInNonVerified.isDraft ? 1 : i2) != 0) {
                        if (!((Collection) pinFragment.getPinViewModel().selfCopy.pendingItems).isEmpty()) {
                            PinFragment.navigateToOnboardingWithFlags(pinFragment, ConsentFlowIndicator.RE_ACCEPT, 1);
                            return;
                        }
                        // Shows the main graph first, then runs the sign-in navigation on the main
                        // navigator.
                        PinFragment.navigateToMainGraph(pinFragment);
                        ((TransactionNavigator) pinFragment.getMainNavigator()).navigateToSignIn();
                        return;
                    }
                }
                int i16 = PinFragment.DEFAULT_FLAG;
                // Reached by LoggedOut with no pending items, a non-draft LoggedInNonVerified, and
                // any other state. Pending items lead to SIGN_IN onboarding with RE_ACCEPT
                // consents; otherwise the main graph is shown.
                if (!((Collection) pinFragment.getPinViewModel().selfCopy.pendingItems).isEmpty()) {
                    pinFragment.navigateToOnboarding(OnboardingFlowIndicator.SIGN_IN, ConsentFlowIndicator.RE_ACCEPT);
                    return;
                } else {
                    PinFragment.navigateToMainGraph(pinFragment);
                    return;
                }
        }
    }
}

/*
 * Handles a completed OTP entry and turns it into the next onboarding step chosen by the screen's
 * navigation arguments. onPinEntered takes one of three paths: verify a registration code, send an
 * identification code through the view model, or pass the code to the PIN screen as a reset token.
 * Both network paths show progress through OtpViewModelConsumer and OtpHideAction, and their
 * subscriptions go to the fragment's disposables. The registration path also maps its result
 * through apply on a new instance, which starts follow-up work for the profile id.
 */
package app.otp.ui;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.data.UpdateRegistration;
import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior;
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator;
import com.ralremex.passenger.data.model.parcelable.PinParcel;
import com.ralremex.passenger.ui.common.otp.OtpFragment;
import com.ralremex.passenger.ui.common.otp.OtpViewModel;
import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent;

import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.onboarding.IdentificationOtpInput;
import app.onboarding.RegistrationOtpInput;
import app.pin.PinDirections;
import app.util2.ObservableUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class OtpInputCallback implements com.alimuzaffar.lib.pin.PinEntryEditText.OnPinEnteredListener, io.reactivex.rxjava3.functions.Function {
    public final OtpFragment fragment;

    public OtpInputCallback(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override
    public final void onPinEntered(CharSequence charSequence) {
        int index = OtpFragment.defaultIndex;
        final OtpFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        final String otp = charSequence.toString();
        OnboardingFlowIndicator onboardingFlowIndicator = fragment.getNavArgs().flowIndicator;
        // The branches follow the enum's declaration order.
        switch (onboardingFlowIndicator.ordinal()) {
            // Registration path: subjectId is used as the registration id. Subscribing shows
            // progress, and doFinally clears it on success, error or disposal.
            case 1: {
                disposables.CompositeDisposable disposables = fragment.disposables;
                final String registrationId = fragment.getNavArgs().subjectId;
                OtpViewModel viewModel = fragment.getViewModel().self;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationId, "registrationId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otp, "otp");
                RegistrationOtpInput registrationOtpInput = new RegistrationOtpInput(registrationId, otp);
                Single verification = viewModel.verifyUseCase.execute(registrationOtpInput);
                Single withProgress = verification.doOnSubscribe(new OtpViewModelConsumer(viewModel, 1));
                Single withHide = withProgress.doFinally(new OtpHideAction(viewModel, 1));
                // The map step runs apply on the verified UpdateRegistration before the handlers
                // of kinds 2 and 3 receive it. The resulting subscription is passed to
                // disposables.a.
                disposables.a(ObservableUtils.subscribeBy(
                        withHide.map(new OtpInputCallback(fragment)),
                        new OtpFragmentResultHandler(fragment, 2), new OtpFragmentResultHandler(fragment, 3)));
                return;
            }
            // Reset path: there is no network call. subjectId becomes the device fingerprint, and
            // the typed code becomes the reset token carried to the PIN screen with back
            // navigation disabled.
            case 2:
                String deviceFingerprint = fragment.getNavArgs().subjectId;
                fragment.hideKeyboard();
                Navigator navigator = fragment.authenticationNavigator;
                if (navigator != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otp, "resetPinToken");
                    NavigationHelper.navigate(navigator, PinDirections.actionToPin(new PinParcel(null, null, null, PinFlowIndicator.RESET_PIN, BackButtonBehavior.DISABLED, otp, deviceFingerprint)), R.id.otpFragment, null, 4);
                    return;
                }
                // Reached only when authenticationNavigator is unset. The intrinsic always throws,
                // so the throw null after it never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authenticationNavigator");
                throw null;
            // Identification path: progress is shown and cleared the same way as on the
            // registration path, but the call goes through resendUseCase, with no map step and
            // with handlers of kinds 0 and 1.
            case 0: {
                disposables.CompositeDisposable disposables = fragment.disposables;
                final String identificationId = fragment.getNavArgs().subjectId;
                OtpViewModel viewModel = fragment.getViewModel().self;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identificationId, "identificationId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otp, "otp");
                IdentificationOtpInput identificationOtpInput = new IdentificationOtpInput(identificationId, otp);
                Single verification = viewModel.resendUseCase.execute(identificationOtpInput);
                Single withProgress = verification.doOnSubscribe(new OtpViewModelConsumer(viewModel, 0));
                disposables.a(ObservableUtils.subscribeBy(withProgress.doFinally(new OtpHideAction(viewModel, 0)),
                        new OtpFragmentResultHandler(fragment, 0), new OtpFragmentResultHandler(fragment, 1)));
                return;
            }
            // Any other ordinal ignores the entry, so nothing is sent and there is no navigation.
            default:
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        UpdateRegistration updateRegistration = (UpdateRegistration) obj;
        int index = OtpFragment.defaultIndex;
        OtpFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        int profileId = updateRegistration.getProfileId();
        // Crash reports from this point carry the profile id as the user id.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(String.valueOf(profileId));
        Completable timer = fragment.getViewModel().timerSource.execute(profileId);
        OtpViewModel viewModel = fragment.getViewModel();
        // andThen runs the steps strictly in order: timerSource, then otpValidator, then otpStore.
        // Each step starts only after the one before it completes, and an error stops the rest.
        io.reactivex.rxjava3.disposables.Disposable subscription = timer.andThen(viewModel.otpValidator.execute(profileId).andThen(viewModel.otpStore.execute(AppsFlyerEvent.USER_DID_VERIFY_SIGNUP_OTP))).subscribe();
        fragment.disposables.a(subscription);
        // Returned unchanged so the downstream handlers receive the same registration.
        return updateRegistration;
    }
}

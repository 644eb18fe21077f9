/*
 * Holds the use cases for the OTP step and exposes a single loading stream to OtpFragment. The
 * constructor only stores its arguments and creates otpSubject. getOutputs returns this same
 * instance, so the outputs object and the view model are one.
 */
package com.ralremex.passenger.ui.common.otp;

import app.tracking.AppsFlyerEventUseCase;
import app.tracking.ProfileActionUseCase;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.onboarding.UpdateIdentificationAction;
import app.onboarding.UpdateRegistrationAction;
import app.base.BaseViewModel;

public final class OtpViewModel extends BaseViewModel {
	public final AppsFlyerEventUseCase otpStore;
	public final AppsFlyerEventUseCase otpValidator;
	public final UpdateRegistrationAction verifyUseCase;
	public final UpdateIdentificationAction resendUseCase;
	public final ProfileActionUseCase timerSource;

	public final OtpViewModel self;
	public final OtpViewModel selfCopy;

	public final BehaviorSubject otpSubject;

	public OtpViewModel(UpdateRegistrationAction verifyUseCase,
	      UpdateIdentificationAction resendUseCase,
	      ProfileActionUseCase timerSource,
	      AppsFlyerEventUseCase otpValidator,
	      AppsFlyerEventUseCase otpStore) {
		this.verifyUseCase = verifyUseCase;
		this.resendUseCase = resendUseCase;
		this.timerSource = timerSource;
		this.otpValidator = otpValidator;
		this.otpStore = otpStore;
		self = this;
		selfCopy = this;

		// Made with no default value, so isLoading emits nothing to a subscriber until the first
		// flag is pushed, and afterwards replays the latest.
		otpSubject = BehaviorSubject.create();
	}

	// The output OtpFragment reads. otpSubject is the loading flag
	// (OtpViewModelConsumer raises it, OtpHideAction lowers it).
	public final OtpViewModel getOutputs() {
		return self;
	}

	@SuppressWarnings("unchecked")
	public final BehaviorSubject<Boolean> isLoading() {
		return otpSubject;
	}
}

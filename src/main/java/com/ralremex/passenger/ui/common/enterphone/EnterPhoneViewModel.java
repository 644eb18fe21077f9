package com.ralremex.passenger.ui.common.enterphone;

import androidx.lifecycle.SavedStateHandle;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;

import app.logout.usecase.LogoutUseCase;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.onboarding.CreateIdentificationAction;
import app.onboarding.CreateRegistrationAction;
import app.base.BaseViewModel;
import app.errors2.ResetPinUseCase;

public final class EnterPhoneViewModel extends BaseViewModel {
	public final CreateRegistrationAction phoneUseCase;
	public final CreateIdentificationAction countryRepository;
	public final ResetPinUseCase phoneValidator;
	public final LogoutUseCase analytics;

	public final EnterPhoneViewModel self;
	public final EnterPhoneViewModel selfCopy;
	public final OnboardingFlowIndicator flowIndicator;

	public final BehaviorSubject phoneSubject;
	public final BehaviorSubject loadingSubject;
	public final BehaviorSubject errorSubject;

	public EnterPhoneViewModel(CreateRegistrationAction phoneUseCase,
	      CreateIdentificationAction countryRepository,
	      ResetPinUseCase phoneValidator,
	      LogoutUseCase analytics,
	      SavedStateHandle savedStateHandle) {
		this.phoneUseCase = phoneUseCase;
		this.countryRepository = countryRepository;
		this.phoneValidator = phoneValidator;
		this.analytics = analytics;
		self = this;
		selfCopy = this;

		// The cast fails if another type is stored under this key, and no fallback is applied,
		// unlike PinViewModel.
		flowIndicator = (OnboardingFlowIndicator) savedStateHandle.get("flowIndicator");

		phoneSubject = BehaviorSubject.create();
		// Loading starts as false, while phone and error start with no value.
		loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
		errorSubject = BehaviorSubject.create();
	}

	// The outputs and inputs EnterPhoneFragment uses, each for the
	// subject above that does that job (see ViewModelActionRunnable).
	public final EnterPhoneViewModel getOutputs() {
		return self;
	}

	public final EnterPhoneViewModel getInputs() {
		return selfCopy;
	}

	/** Whether the request for the number failed and the error text is shown. */
	@SuppressWarnings("unchecked")
	public final BehaviorSubject<Boolean> inputError() {
		return errorSubject;
	}

	@SuppressWarnings("unchecked")
	public final BehaviorSubject<Boolean> isLoading() {
		return loadingSubject;
	}

	/** The number as typed. */
	@SuppressWarnings("unchecked")
	public final BehaviorSubject<String> getPhoneNumber() {
		return phoneSubject;
	}

	@SuppressWarnings("unchecked")
	public final void onPhoneNumberChanged(String phoneNumber) {
		// As ActionConsumer kind 11: the mask's dashes are dropped, only the digits are kept.
		phoneSubject.onNext(phoneNumber.replace("-", ""));
	}

	/*
	 * What EnterPhoneFragment calls. The get-OTP button is enabled
	 * once the typed number (dashes removed, see ActionConsumer kind 11) has its 10 digits.
	 */
	@SuppressWarnings("unchecked")
	public final io.reactivex.rxjava3.core.Observable<Boolean> enableGetOtpButton() {
		return phoneSubject.map(phone -> ((String) phone).length() == 10);
	}

	/** Whether the number field has focus (the fragment reports it; hiding the keyboard stays the fragment's). */
	public final BehaviorSubject<Boolean> phoneNumberFocused = BehaviorSubject.create();

	public final void onPhoneNumberFocusChanged(boolean hasFocus) {
		phoneNumberFocused.onNext(hasFocus);
	}

	/** Where the OTP request leads (androidx.work.n_2 kind 11 navigates by it). */
	public final io.reactivex.rxjava3.subjects.PublishSubject<app.navigation.OtpNavigation> otpNavigation =
			io.reactivex.rxjava3.subjects.PublishSubject.create();

	/**
	 * Requests an OTP for the typed number from the flow's use case (sign-up: registration, sign-in:
	 * identification, reset PIN: reset). Loading and error flags as ViewModelActionRunnable kind 0
	 * and ActionConsumer kind 13 set them.
	 */
	@SuppressWarnings("unchecked")
	public final void requestOtp() {
		String phone = (String) phoneSubject.getValue();
		if (phone == null) {
			phone = "";
		}
		app.rx.errors.SingleAction useCase = flowIndicator == OnboardingFlowIndicator.RESET_PIN ? phoneValidator
				: flowIndicator == OnboardingFlowIndicator.SIGN_IN ? countryRepository : phoneUseCase;
		// The use case answers the registration id, the identification id or the device
		// fingerprint; with the number it becomes the flow's OTP navigation (ProfileMapper kinds 1
		// and 2 for sign-up and sign-in).
		final String mobileNumber = phone;
		io.reactivex.rxjava3.core.Single request = useCase.execute(phone);
		request = flowIndicator == OnboardingFlowIndicator.RESET_PIN
				? request.map(fingerprint -> new app.navigation.ResetPinOtpNavigation((String) fingerprint, mobileNumber))
				: request.map(new app.auth.ProfileMapper(mobileNumber, flowIndicator == OnboardingFlowIndicator.SIGN_IN ? 2 : 1));
		addDisposable(request
				.doOnSubscribe(d -> new app.enterphone.navigation.ViewModelActionRunnable(this, 0).run())
				.subscribe(navigation -> {
					loadingSubject.onNext(Boolean.FALSE);
					otpNavigation.onNext((app.navigation.OtpNavigation) navigation);
				}, error -> {
					loadingSubject.onNext(Boolean.FALSE);
					errorSubject.onNext(Boolean.TRUE);
				}));
	}

	/*
	 * The use cases under the names EnterPhoneSubmitAction (an older form of the OTP request, not
	 * started: the fragment calls requestOtp) reads them by.
	 */
	public final app.onboarding.CreateRegistrationAction getRegistrationRepository() {
		return phoneUseCase;
	}

	public final app.onboarding.CreateIdentificationAction getIdentificationRepository() {
		return countryRepository;
	}

	public final ResetPinUseCase getAuthenticationRepository() {
		return phoneValidator;
	}

	/** The number and the device fingerprint the reset-PIN request answered, as EnterPhoneSubmitAction reads them. */
	public final io.reactivex.rxjava3.core.Single<app.enterphone.navigation.PhoneSubject> createPhoneSubject(String phoneNumber, String deviceFingerprint) {
		return io.reactivex.rxjava3.core.Single.just(new app.enterphone.navigation.PhoneSubject(phoneNumber, deviceFingerprint));
	}
}

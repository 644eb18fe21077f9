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
		flowIndicator = (OnboardingFlowIndicator) savedStateHandle.a.get("flowIndicator");

		phoneSubject = BehaviorSubject.create();
		// Loading starts as false, while phone and error start with no value.
		loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
		errorSubject = BehaviorSubject.create();
	}

	// Missing from the first commit: the outputs and inputs EnterPhoneFragment uses, each for the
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
		phoneSubject.onNext(phoneNumber);
	}
}

package com.ralremex.passenger.ui.common.enterphone;

import androidx.lifecycle.SavedStateHandle;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;

import app.logout.usecase.LogoutUseCase;
import ln.MutableValue;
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

	public final MutableValue phoneSubject;
	public final MutableValue loadingSubject;
	public final MutableValue errorSubject;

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

		phoneSubject = MutableValue.create();
		// Loading starts as false, while phone and error start with no value.
		loadingSubject = MutableValue.createDefault(Boolean.FALSE);
		errorSubject = MutableValue.create();
	}
}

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
}

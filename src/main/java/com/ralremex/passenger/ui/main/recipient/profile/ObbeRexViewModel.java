package com.ralremex.passenger.ui.main.recipient.profile;

import analytics.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseViewModel;

import app.beneficiary.DeleteBeneficiaryUseCase;
import app.beneficiary.UpdateBeneficiaryUseCase;

import app.address.errors.DocumentRequestDispatcher;

import ln.b_2;
import ln.d_2;

import app.error.mapper.AppActionTask;

import world.WorldWrapper;

import worldimpl.DefaultWorldWrapper;

public final class ObbeRexViewModel extends BaseViewModel {
    public final DocumentRequestDispatcher profileRepository;
    public final DeleteBeneficiaryUseCase userSession;
    public final UpdateBeneficiaryUseCase recipientValidator;
    public final AppActionTask addressRepository;
    public final AnalyticsTracker analyticsTracker;
    public final WorldWrapper errorHandler;
    /**
     * Both fields are aliases of this instance.
     */
    public final ObbeRexViewModel self = this;
    public final ObbeRexViewModel selfReference = this;
    public final b_2 stateSubject = b_2.u();
    public final b_2 resultSubject = b_2.u();
    public final d_2 errorSubject = new d_2();
    public final b_2 loadingSubject = b_2.u();
    public final b_2 saveSubject = b_2.u();
    public final d_2 eventSubject = new d_2();
    public final String recipientId;
    /**
     * This is the only mutable field. It stays null until something assigns it.
     */
    public String recipientName;
    public final d_2 dismissSubject = new d_2();

    /**
     * The concrete DefaultWorldWrapper is accepted but stored as WorldWrapper. The recipient id
     * comes from savedStateHandle only at construction.
     */
    public ObbeRexViewModel(DocumentRequestDispatcher profileRepository, DeleteBeneficiaryUseCase userSession, UpdateBeneficiaryUseCase recipientValidator, AppActionTask addressRepository, AnalyticsTracker analyticsTracker, DefaultWorldWrapper errorHandler, SavedStateHandle savedStateHandle) {
        com.google.android.material.slider.a_2.o(savedStateHandle, "savedStateHandle");
        this.profileRepository = profileRepository;
        this.userSession = userSession;
        this.recipientValidator = recipientValidator;
        this.addressRepository = addressRepository;
        this.analyticsTracker = analyticsTracker;
        this.errorHandler = errorHandler;
        // The value is read under the key "recipientId" when the view model is built. A missing
        // entry becomes "", so recipientId is never null, and callers must treat "" as no id.
        String str = (String) savedStateHandle.a.get("recipientId");
        this.recipientId = str == null ? "" : str;
    }

}

package com.ralremex.passenger.ui.main.recipient.profile;

import analytics.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseViewModel;

import app.beneficiary.DeleteBeneficiaryUseCase;
import app.beneficiary.UpdateBeneficiaryUseCase;

import app.address.errors.DocumentRequestDispatcher;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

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
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final BehaviorSubject resultSubject = BehaviorSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    public final BehaviorSubject loadingSubject = BehaviorSubject.create();
    public final BehaviorSubject saveSubject = BehaviorSubject.create();
    public final PublishSubject eventSubject = PublishSubject.create();
    public final String recipientId;
    /**
     * This is the only mutable field. It stays null until something assigns it.
     */
    public String recipientName;
    public final PublishSubject dismissSubject = PublishSubject.create();

    /**
     * The concrete DefaultWorldWrapper is accepted but stored as WorldWrapper. The recipient id
     * comes from savedStateHandle only at construction.
     */
    public ObbeRexViewModel(DocumentRequestDispatcher profileRepository, DeleteBeneficiaryUseCase userSession, UpdateBeneficiaryUseCase recipientValidator, AppActionTask addressRepository, AnalyticsTracker analyticsTracker, DefaultWorldWrapper errorHandler, SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.profileRepository = profileRepository;
        this.userSession = userSession;
        this.recipientValidator = recipientValidator;
        this.addressRepository = addressRepository;
        this.analyticsTracker = analyticsTracker;
        this.errorHandler = errorHandler;
        // The value is read under the key "recipientId" when the view model is built. A missing
        // entry becomes "", so recipientId is never null, and callers must treat "" as no id.
        String str = (String) savedStateHandle.get("recipientId");
        this.recipientId = str == null ? "" : str;
    }

}

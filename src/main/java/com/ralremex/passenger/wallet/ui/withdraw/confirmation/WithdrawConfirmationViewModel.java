package com.ralremex.passenger.wallet.ui.withdraw.confirmation;

import app.base.BaseViewModel;

import bankaccount.WalletOperationMapper;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class WithdrawConfirmationViewModel extends BaseViewModel {
    public final WalletOperationMapper repository;
    public final WithdrawConfirmationViewModel inputs;
    public final WithdrawConfirmationViewModel outputs;
    public final BehaviorSubject state;
    // The loading flag (state) under the name the shared subscribe consumer raises.
    public final BehaviorSubject _loading;
    public final PublishSubject successEvents;
    public final PublishSubject errorEvents;

    public WithdrawConfirmationViewModel(WalletOperationMapper apiCallValue) {
        this.repository = apiCallValue;
        // Both views alias this object. The constructor starts no work, and state stays empty
        // until something sets it.
        this.inputs = this;
        this.outputs = this;
        this.state = BehaviorSubject.create();
        this._loading = this.state;
        this.successEvents = PublishSubject.create();
        this.errorEvents = PublishSubject.create();
        this.ticketCreated = this.successEvents;
    }

    // The outputs the confirmation screen observes (the withdraw ticket is created by the
    // PIN result, app.ekyc.CaseDispatcher's default case).
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Object> getTicketCreated() {
        return successEvents.hide();
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Boolean> getIsLoading() {
        return state.hide();
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Object> getError() {
        return errorEvents.hide();
    }

    // This view model and the created-ticket events (successEvents) under the names the
    // confirmation screen's payment result handler (app.ekyc.CaseDispatcher) reads.
    public final WithdrawConfirmationViewModel selfReference = this;
    public final PublishSubject ticketCreated;
}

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
    // Added: the loading flag (state) under the name the shared subscribe consumer raises.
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
    }

}

package com.ralremex.passenger.wallet.ui.withdraw.confirmation;

import app.base.BaseViewModel;

import bankaccount.WalletOperationMapper;

import state.ErrorObserver;
import state.MutableValue;

public final class WithdrawConfirmationViewModel extends BaseViewModel {
    public final WalletOperationMapper repository;
    public final WithdrawConfirmationViewModel inputs;
    public final WithdrawConfirmationViewModel outputs;
    public final MutableValue state;
    public final ErrorObserver successEvents;
    public final ErrorObserver errorEvents;

    public WithdrawConfirmationViewModel(WalletOperationMapper apiCallValue) {
        this.repository = apiCallValue;
        // Both views alias this object. The constructor starts no work, and state stays empty
        // until something sets it.
        this.inputs = this;
        this.outputs = this;
        this.state = MutableValue.createEmpty();
        this.successEvents = new ErrorObserver();
        this.errorEvents = new ErrorObserver();
    }

}

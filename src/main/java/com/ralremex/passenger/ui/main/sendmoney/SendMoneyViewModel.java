package com.ralremex.passenger.ui.main.sendmoney;

import app.base.BaseViewModel;

import events.ErrorObserver;
import events.MutableValue;

import app.tracking.ProfileActionUseCase;

import app.transaction.CreateTransactionUseCase;

/**
 * State holders for the send-money flow; all are final and created in the constructor.
 */
public final class SendMoneyViewModel extends BaseViewModel {
    public final ErrorObserver invoice;
    public final ProfileActionUseCase repository;
    public final ErrorObserver progress;
    public final MutableValue recipient;
    public final CreateTransactionUseCase navigator;
    // Self references exposed as the view model's inputs and outputs.
    public final SendMoneyViewModel inputs;
    public final SendMoneyViewModel outputs;
    public final MutableValue sending;
    public final ErrorObserver sendResult;
    public final ErrorObserver errors;
    public final MutableValue amount;

    /**
     * The profile use case is kept as repository and the transaction use case as navigator.
     */
    public SendMoneyViewModel(ProfileActionUseCase profileActionUseCase, CreateTransactionUseCase createTransactionUseCase) {
        this.repository = profileActionUseCase;
        this.navigator = createTransactionUseCase;
        this.inputs = this;
        this.outputs = this;
        this.amount = MutableValue.create();
        this.recipient = MutableValue.create();
        this.sendResult = new ErrorObserver();
        this.errors = new ErrorObserver();
        this.progress = new ErrorObserver();
        // Only sending starts with a value, false; amount and recipient are created without one.
        this.sending = MutableValue.createWithValue(Boolean.valueOf(false));
        this.invoice = new ErrorObserver();
        MutableValue.create();
    }
}

package com.ralremex.passenger.ui.main.sendmoney;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.tracking.ProfileActionUseCase;

import app.transaction.CreateTransactionUseCase;

/**
 * State holders for the send-money flow; all are final and created in the constructor.
 */
public final class SendMoneyViewModel extends BaseViewModel {
    public final PublishSubject invoice;
    public final ProfileActionUseCase repository;
    public final PublishSubject progress;
    public final BehaviorSubject recipient;
    public final CreateTransactionUseCase navigator;
    // Self references exposed as the view model's inputs and outputs.
    public final SendMoneyViewModel inputs;
    public final SendMoneyViewModel outputs;
    public final BehaviorSubject sending;
    public final PublishSubject sendResult;
    public final PublishSubject errors;
    public final BehaviorSubject amount;

    /**
     * The profile use case is kept as repository and the transaction use case as navigator.
     */
    public SendMoneyViewModel(ProfileActionUseCase profileActionUseCase, CreateTransactionUseCase createTransactionUseCase) {
        this.repository = profileActionUseCase;
        this.navigator = createTransactionUseCase;
        this.inputs = this;
        this.outputs = this;
        this.amount = BehaviorSubject.create();
        this.recipient = BehaviorSubject.create();
        this.sendResult = PublishSubject.create();
        this.errors = PublishSubject.create();
        this.progress = PublishSubject.create();
        // Only sending starts with a value, false; amount and recipient are created without one.
        this.sending = BehaviorSubject.createDefault(Boolean.valueOf(false));
        this.invoice = PublishSubject.create();
        BehaviorSubject.create();
    }

    /** Whether a transaction is being sent (sending) and the errors, under the names the screen observes. */
    public final BehaviorSubject<Boolean> getIsLoading() {
        return (BehaviorSubject<Boolean>) sending;
    }

    public final PublishSubject<Throwable> getError() {
        return (PublishSubject<Throwable>) errors;
    }
}

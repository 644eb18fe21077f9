/*
 * Holds the event streams of the bank account confirmation step around a RequestUseCase. Three
 * PublishSubjects carry navigation, message and loading events, and only subscribers present at
 * emission time see them. _loading and _bankBookUploaded are the same object as loadingState, so a
 * value pushed on any of those three names reaches subscribers of all of them. selfReference and
 * selfAlias both point at this instance.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.confirmation;

import app.base.BaseViewModel;

import app.data.repository.RequestUseCase;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class BankAccountViewModel extends BaseViewModel {
    public final RequestUseCase repository;
    public final BankAccountViewModel selfReference;
    public final BankAccountViewModel selfAlias;
    public final PublishSubject navigationEvents;
    public final PublishSubject<Boolean> messageEvents;
    public final PublishSubject loadingState;
    // The third stream under the name the confirmation screen reads.
    public final PublishSubject _bankBookUploaded;

    public BankAccountViewModel(RequestUseCase repository) {
        this.repository = repository;
        this.selfReference = this;
        this.selfAlias = this;
        this.navigationEvents = PublishSubject.create();
        this.messageEvents = PublishSubject.create();
        this.loadingState = PublishSubject.create();
        // _loading is declared further down, but a final field may be assigned anywhere in the
        // constructor.
        this._loading = this.loadingState;
        this._bankBookUploaded = loadingState;
    }

    /** The loading flag (loadingState) under the name the shared subscribe consumer raises. */
    public final PublishSubject _loading;
}

package com.ralremex.passenger.wallet.ui.bankaccount.management;

import app.enterphone.navigation.ViewModelActionRunnable;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.util2.ObservableUtils;

import app.bankaccount.actions.ErrorForwarder;

import app.base.BaseViewModel;

import app.consumers.UiEventConsumer;

import app.nav.visa.OnboardingCallback;

import bankaccount.WalletOperationMapper;

public final class BankAccountManagementViewModel extends BaseViewModel {
    /**
     * selfReference points at this same instance.
     */
    public final BankAccountManagementViewModel selfReference = this;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final BehaviorSubject errorSubject = BehaviorSubject.create();
    // The names the screen and the shared consumers use for the account list and the
    // loading flag (raised on subscribe, cleared in doFinally).
    public final BehaviorSubject<java.util.List> _bankAccountUiModelList = stateSubject;
    public final BehaviorSubject<Boolean> _isLoading = errorSubject;
    public final BehaviorSubject<Boolean> _loading = errorSubject;

    public BankAccountManagementViewModel(WalletOperationMapper walletOperationMapper) {
        // Only the ErrorForwarder below holds this observer, so no other code reads its errors.
        PublishSubject errorObserver = PublishSubject.create();
        // Loads the accounts once and keeps the subscription until the view model is cleared.
        Single result = walletOperationMapper.execute(Unit.INSTANCE);
        // The load starts in the constructor, so it runs as soon as the view model is created, not
        // when a view subscribes.
        Single mapped = result.doOnSubscribe(new UiEventConsumer(this, 8));
        Single observable = mapped.doFinally(new ViewModelActionRunnable(this, 20));
        // The merged subscription is the only handle to the load; it goes to addDisposable so it
        // can be released with the view model.
        addDisposable(ObservableUtils.merge(observable, new ErrorForwarder(errorObserver), new OnboardingCallback(this, 11)));
    }

    /**
     * A tapped bank account, emitted on editBankAccountEvents; the screen hands it to
     * OnboardingCallback kind 10 (an approved account goes back to the withdrawal).
     */
    public final PublishSubject<Object> editBankAccountEvents = PublishSubject.create();

    public final void goToEditBankAccount(Object walletItem) {
        editBankAccountEvents.onNext(walletItem);
    }
}

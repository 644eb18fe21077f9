package com.ralremex.passenger.ui.main.recipient.list;

import io.reactivex.rxjava3.core.Single;
import app.dispatch5.ActionConsumer;

import androidx.camera.camera2.internal.z_2;
import androidx.work.n_2;

import app.base.BaseViewModel;

import app.beneficiary.DeleteBeneficiaryUseCase;


import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.enterphone.navigation.ViewModelActionRunnable;

import app.recipientlist.ErrorHandlerFunction;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.error.mapping.WalletActionUseCase;

import world.WorldWrapper;

import worldimpl.DefaultWorldWrapper;

public final class RecipientListViewModel extends BaseViewModel {
    public final WalletActionUseCase recipientRepository;
    public final DeleteBeneficiaryUseCase userSession;
    public final WorldWrapper errorHandler;
    /**
     * Both fields are aliases of this instance.
     */
    public final RecipientListViewModel self = this;
    public final RecipientListViewModel selfReference = this;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final BehaviorSubject resultSubject = BehaviorSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    public final PublishSubject eventSubject = PublishSubject.create();

    /**
     * The concrete DefaultWorldWrapper is accepted, but it is stored only through the WorldWrapper
     * type.
     */
    public RecipientListViewModel(WalletActionUseCase recipientRepository, DeleteBeneficiaryUseCase userSession, DefaultWorldWrapper errorHandler) {
        this.recipientRepository = recipientRepository;
        this.userSession = userSession;
        this.errorHandler = errorHandler;
    }

    // Loads the recipients and forwards failures to errorSubject.
    public final void loadRecipients() {
        // Boolean.FALSE is the only argument this view model ever passes to executeSingle.
        Single recipients = this.recipientRepository.executeSingle(Boolean.FALSE);
        z_2 mapper = new z_2(this, 19);
        Single mapped = recipients.map(mapper);
        ActionConsumer consumer = new ActionConsumer(this, 18);
        Single withConsumer = mapped.doOnSubscribe(consumer);
        ViewModelActionRunnable runnable = new ViewModelActionRunnable(this, 5);
        Single observable = withConsumer.doFinally(runnable);
        // Failures from the chain below are routed into this subject, which is the same instance
        // held by errorSubject.
        PublishSubject error = this.errorSubject;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "_error");
        // Each call starts a fresh load and registers its own subscription through addDisposable.
        // Earlier ones are not cancelled here.
        addDisposable(SubscribersKt.subscribeBy(observable, new ErrorHandlerFunction(error, 1), (kotlin.jvm.functions.Function1) new n_2(this, 21)));
    }

    /** The loaded recipients (stateSubject) under the name the fragment reads. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<java.util.List<Object>> getRecipients() {
        return stateSubject;
    }

    /** The loading flag (resultSubject: true when a load starts). */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> getLoading() {
        return resultSubject;
    }

    /** Fires when a recipient was deleted (eventSubject). */
    public final PublishSubject getDeleteRecipientSuccess() {
        return eventSubject;
    }

    /** The load errors (errorSubject, the "_error" subject). */
    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return errorSubject;
    }

    // The names the recipient list's actions read. Inputs and the repository are this
    // instance; _error is errorSubject.
    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> _error = errorSubject;

    public final RecipientListViewModel getInputs() {
        return this;
    }

    public final RecipientListViewModel getRepository() {
        return this;
    }

    /** Deletes the recipient with the given id. */
    public final io.reactivex.rxjava3.core.Completable deleteRecipient(String recipientId) {
        return userSession.execute(recipientId);
    }

    /** The recipient loading, under the name the recipient list's consumer reads. */
    public final RecipientListViewModel recipientLoader = this;

    /** Loads the recipients again (after one was deleted). */
    public final void reload() {
        loadRecipients();
    }
}

package com.ralremex.passenger.ui.main.recipient.select;

import app.base.BaseViewModel;

import alertdialog.AlertDialogs;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import relay.StateRelay;

import app.error.mapping.WalletActionUseCase;

public final class SelectRecipientViewModel extends BaseViewModel {
    public final PublishSubject<java.util.List<Object>> recipients;
    public final WalletActionUseCase repository;
    public final world.WorldWrapper navigator;
    // Self references exposed as the view model's inputs and outputs.
    public final SelectRecipientViewModel inputs;
    public final SelectRecipientViewModel outputs;
    public final BehaviorSubject<Boolean> loading;
    public final PublishSubject errors;
    // The same instance under the name the fragment reads its streams through.
    public final SelectRecipientViewModel selfAlias = this;

    /**
     * The country data (the DI's DefaultWorldWrapper)
     * is kept as the WorldWrapper the recipient mapping reads.
     */
    public SelectRecipientViewModel(WalletActionUseCase repository, worldimpl.DefaultWorldWrapper navigator) {
        this.repository = repository;
        this.navigator = navigator;
        this.inputs = this;
        this.outputs = this;
        this.recipients = PublishSubject.create();
        // Unlike errors and recipients, loading is a value holder created without an initial
        // value.
        this.loading = BehaviorSubject.create();
        this.errors = PublishSubject.create();
        this._recipients = new StateRelay(this.recipients);
        this._error = new StateRelay(this.errors);
    }

    /** The error stream (errors) under the name the fragment reads. */
    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return errors;
    }

    // The names SelectRecipientObserver reads. The relays write to recipients and errors.
    public final SelectRecipientViewModel recipientViewModel = this;
    /** The recipient requests (fetchRecipients) are made through this instance. */
    public final SelectRecipientViewModel recipientRepository = this;
    public final StateRelay _recipients;
    public final StateRelay _error;

    /** Loads the user's recipients; the flag is passed to the request as given. */
    public final io.reactivex.rxjava3.core.Single fetchRecipients(Boolean flag) {
        return repository.executeSingle(flag);
    }

    /** The search texts the fragment sends on each edit of its search field (not read here yet). */
    public final PublishSubject<String> searchQueries = PublishSubject.create();

    /** The fragment's search call; each text is emitted on searchQueries as given. */
    public final void search(String query) {
        searchQueries.onNext(query);
    }
}

package com.ralremex.passenger.ui.main.recipient.select;

import app.base.BaseViewModel;

import alertdialog.AlertDialogs;

import events.ErrorObserver;
import events.MutableValue;

import navigation.WorldWrapper;

import app.error.mapping.WalletActionUseCase;

public final class SelectRecipientViewModel extends BaseViewModel {
    public final ErrorObserver recipients;
    public final WalletActionUseCase repository;
    public final WorldWrapper navigator;
    // Self references exposed as the view model's inputs and outputs.
    public final SelectRecipientViewModel inputs;
    public final SelectRecipientViewModel outputs;
    public final MutableValue loading;
    public final ErrorObserver errors;

    /**
     * AlertDialogs is stored in a WorldWrapper field, so it must be assignable to WorldWrapper.
     */
    public SelectRecipientViewModel(WalletActionUseCase repository, AlertDialogs navigator) {
        this.repository = repository;
        this.navigator = navigator;
        this.inputs = this;
        this.outputs = this;
        this.recipients = new ErrorObserver();
        // Unlike errors and recipients, loading is a value holder created without an initial
        // value.
        this.loading = MutableValue.create();
        this.errors = new ErrorObserver();
    }
}

package com.ralremex.passenger.ui.signup.ekyc.nationality;

import app.base.BaseViewModel;

import events.ErrorObserver;

import app.nfc2.NfcEnabledChecker;

/**
 * The repository field holds the NfcEnabledChecker. nationalityState and eventChannel are separate
 * ErrorObserver instances, and self always refers to this same object.
 */
public final class NationalitySelectionViewModel extends BaseViewModel {
    public final NfcEnabledChecker repository;
    public final ErrorObserver nationalityState;
    public final NationalitySelectionViewModel self;
    public final ErrorObserver eventChannel;

    public NationalitySelectionViewModel(NfcEnabledChecker nfcEnabledChecker) {
        this.repository = nfcEnabledChecker;
        this.nationalityState = new ErrorObserver();
        this.self = this;
        this.eventChannel = new ErrorObserver();
    }
}

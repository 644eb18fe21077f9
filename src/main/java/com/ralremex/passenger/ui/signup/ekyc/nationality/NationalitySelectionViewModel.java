package com.ralremex.passenger.ui.signup.ekyc.nationality;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.nfc2.NfcEnabledChecker;

/**
 * The repository field holds the NfcEnabledChecker. nationalityState and eventChannel are separate
 * ErrorObserver instances, and self always refers to this same object.
 */
public final class NationalitySelectionViewModel extends BaseViewModel {
    public final NfcEnabledChecker repository;
    public final PublishSubject nationalityState;
    public final NationalitySelectionViewModel self;
    public final PublishSubject eventChannel;

    public NationalitySelectionViewModel(NfcEnabledChecker nfcEnabledChecker) {
        this.repository = nfcEnabledChecker;
        this.nationalityState = PublishSubject.create();
        this.self = this;
        this.eventChannel = PublishSubject.create();
    }

    // The screen and its merged callbacks read the two streams under these names:
    // nationalityState fires when the NFC check passes (NavigationDispatchLambda kind 3), and
    // eventChannel carries the check's errors (OnboardingCallback kind 2).
    public final PublishSubject getEnabledNfc() {
        return nationalityState;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return eventChannel;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> get_error() {
        return eventChannel;
    }
}

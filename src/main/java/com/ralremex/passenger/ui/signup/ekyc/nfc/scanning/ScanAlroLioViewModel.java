package com.ralremex.passenger.ui.signup.ekyc.nfc.scanning;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.errors.MultiActionUseCase;

/**
 * ViewModel of the passport NFC scanning screen.
 */
public final class ScanAlroLioViewModel extends BaseViewModel {

    public final MultiActionUseCase userSession;

    public final ScanAlroLioViewModel viewModelSelf;
    public final ScanAlroLioViewModel viewModelRef;

    public final PublishSubject stateSubject;
    public final PublishSubject eventSubject;

    /**
     * Both subjects are created per instance, so a new screen never shares them with an earlier
     * ViewModel.
     */
    public ScanAlroLioViewModel(MultiActionUseCase userSession) {
        this.userSession = userSession;
        viewModelSelf = this;
        viewModelRef = this;
        stateSubject = PublishSubject.create();
        eventSubject = PublishSubject.create();
        passportMrzParcel = stateSubject;
        error = eventSubject;
    }

    // The names the screen (ScanAlroLioFragment) and the merged callbacks (DispatchLambda
    // kind 15, ScanAlroLioConsumer) use: inputs/outputs are this same instance, the scanned
    // passport goes out on stateSubject and read failures on eventSubject.
    public final ScanAlroLioViewModel inputs = this;
    public final ScanAlroLioViewModel outputs = this;
    public final PublishSubject passportMrzParcel;
    public final PublishSubject<Throwable> error;
}

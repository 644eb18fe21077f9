package com.ralremex.passenger.ui.signup.certificate.instruction;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds a state value and an error observer; self and selfAlias both point at this same instance.
 */
public final class CertificateInstructionViewModel extends ViewModel {

    public final CertificateInstructionViewModel self = this;
    public final CertificateInstructionViewModel selfAlias = this;
    // Added: the instruction actions reach this view model under this name too.
    public final CertificateInstructionViewModel instructionViewModel = this;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject disposables = PublishSubject.create();

    // Added below: the captured file and the navigation the instruction screen observes.
    public final BehaviorSubject<String> filePathSubject = BehaviorSubject.createDefault("");
    public final PublishSubject<CertificateState> navigationSubject = PublishSubject.create();

    /** The path of the captured certificate photo; empty while none is captured. */
    public final BehaviorSubject<String> getFilePath() {
        return filePathSubject;
    }

    public final io.reactivex.rxjava3.core.Observable<CertificateState> getNavigateTo() {
        return navigationSubject;
    }

    public final void updateFilePath(String path) {
        filePathSubject.onNext(path);
    }
}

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
    // The instruction actions reach this view model under this name too.
    public final CertificateInstructionViewModel instructionViewModel = this;
    public final CertificateInstructionViewModel selfRef = this;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject disposables = PublishSubject.create();

    // The captured file and the navigation the instruction screen observes.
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

    /**
     * The "use this image" confirmation of the captured certificate (the screen's button
     * and CertificateInstructionAction kind 0 send the path here); the screen hands each confirmed
     * path on to the certificate confirmation (CertificateInstructionConsumer kind 1).
     */
    public final PublishSubject<String> confirmedPaths = PublishSubject.create();
    public final ConfirmEvent confirmEvent = new ConfirmEvent();

    public final class ConfirmEvent {
        public final void dispatch(String path) {
            confirmedPaths.onNext(path);
        }
    }

    /** Confirms the captured file's path, as CertificateInstructionAction kind 0 does. */
    public final void uploadDocument() {
        confirmEvent.dispatch(filePathSubject.getValue());
    }

    /**
     * The stored info-screen requests of the primary and secondary applicant, which the
     * screen passes back when returning to those screens. Nothing in this view model stores them
     * yet, so they stay null.
     */
    public Object primaryApplicantRequest;
    public Object secondaryApplicantRequest;
}

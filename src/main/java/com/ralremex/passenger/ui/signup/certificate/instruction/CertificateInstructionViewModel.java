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
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject disposables = PublishSubject.create();
}

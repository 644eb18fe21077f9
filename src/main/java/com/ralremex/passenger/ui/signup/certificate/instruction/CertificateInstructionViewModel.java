package com.ralremex.passenger.ui.signup.certificate.instruction;

import androidx.lifecycle.ViewModel;

import reactive.ErrorObserver;
import reactive.MutableValue;

/**
 * Holds a state value and an error observer; self and selfAlias both point at this same instance.
 */
public final class CertificateInstructionViewModel extends ViewModel {

    public final CertificateInstructionViewModel self = this;
    public final CertificateInstructionViewModel selfAlias = this;
    public final MutableValue stateSubject = MutableValue.create();
    public final ErrorObserver disposables = new ErrorObserver();
}

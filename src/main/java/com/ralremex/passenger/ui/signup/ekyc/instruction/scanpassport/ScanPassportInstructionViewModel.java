package com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport;

import app.base.BaseViewModel;

import livedata.ErrorObserver;
import livedata.MutableValue;

import app.errors.MultiActionUseCase;

/**
 * This holds one mutable state value and two separate error observers. self and selfReference both
 * point at this same instance.
 */
public final class ScanPassportInstructionViewModel extends BaseViewModel {
    public final MultiActionUseCase multiActionUseCase;
    public final MutableValue mutableState;
    public final ErrorObserver errorObserver;
    public final ErrorObserver secondaryErrorObserver;
    public final ScanPassportInstructionViewModel self;
    public final ScanPassportInstructionViewModel selfReference;

    public ScanPassportInstructionViewModel(MultiActionUseCase multiActionUseCase) {
        this.multiActionUseCase = multiActionUseCase;
        this.self = this;
        this.selfReference = this;
        this.errorObserver = new ErrorObserver();
        this.mutableState = MutableValue.create();
        this.secondaryErrorObserver = new ErrorObserver();
    }
}

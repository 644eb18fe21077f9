package com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.errors.MultiActionUseCase;

/**
 * This holds one mutable state value and two separate error observers. self and selfReference both
 * point at this same instance.
 */
public final class ScanPassportInstructionViewModel extends BaseViewModel {
    public final MultiActionUseCase multiActionUseCase;
    public final BehaviorSubject mutableState;
    public final PublishSubject errorObserver;
    public final PublishSubject secondaryErrorObserver;
    public final ScanPassportInstructionViewModel self;
    public final ScanPassportInstructionViewModel selfReference;

    public ScanPassportInstructionViewModel(MultiActionUseCase multiActionUseCase) {
        this.multiActionUseCase = multiActionUseCase;
        this.self = this;
        this.selfReference = this;
        this.errorObserver = PublishSubject.create();
        this.mutableState = BehaviorSubject.create();
        this.secondaryErrorObserver = PublishSubject.create();
    }
}

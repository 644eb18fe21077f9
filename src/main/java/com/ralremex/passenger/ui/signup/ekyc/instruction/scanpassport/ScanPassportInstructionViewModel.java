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
        this.store = this;
        this._scanAlroLioParcel = this.errorObserver;
        this.nfcParcel = this.errorObserver;
        this._isLoading = this.mutableState;
        this._loading = this.mutableState;
        this.loadingSubject = this.mutableState;
        this._error = this.secondaryErrorObserver;
    }

    // The names the screen (ScanPassportInstructionFragment) and the merged callbacks
    // (UiEventConsumer, ViewModelActionRunnable, DispatchLambda) use: store is this same instance;
    // the scanned-passport parcel stream is errorObserver, the loading flag mutableState and the
    // error stream secondaryErrorObserver, in the order the screen subscribes to them.
    public final ScanPassportInstructionViewModel store;
    public final PublishSubject _scanAlroLioParcel;
    public final PublishSubject nfcParcel;
    public final BehaviorSubject<Boolean> _isLoading;
    public final BehaviorSubject<Boolean> _loading;
    public final BehaviorSubject<Boolean> loadingSubject;
    public final PublishSubject<Throwable> _error;

    // The merged capture action (app.consumers.ScanPassportInstructionAction) reads the MRZ
    // of the captured image as viewModel.inputs.repository.getMrzInfo(path): the MRZ use case this
    // view model is built with (the MrzScanner variant takes the image file path).
    public final ScanPassportInstructionViewModel getInputs() {
        return this;
    }

    public final ScanPassportInstructionViewModel getRepository() {
        return this;
    }

    public final io.reactivex.rxjava3.core.Single getMrzInfo(String filePath) {
        return multiActionUseCase.execute(filePath);
    }
}

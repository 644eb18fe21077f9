package com.ralremex.passenger.ui.signup.ekyc.velletix;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.address.errors.DocumentRequestDispatcher;

import app.document.input.DocumentSubmitUseCase;

import app.base.BaseViewModel;

/**
 * inputs and outputs both refer to this same instance, so callers reach one object under either
 * name.
 */
public final class ProofOfFundsDocumentConfirmationViewModel extends BaseViewModel {
    
    public final SavedStateHandle savedStateHandle;
    public final BehaviorSubject loadingValue;
    public final PublishSubject navigationError;
    public final DocumentRequestDispatcher documentRequestDispatcher;
    public final DocumentSubmitUseCase documentSubmitUseCase;
    public final ProofOfFundsDocumentConfirmationViewModel inputs;
    public final ProofOfFundsDocumentConfirmationViewModel outputs;
    public final PublishSubject documentError;
    public final BehaviorSubject documentValue;
    public boolean isSubmitting;
    public final BehaviorSubject documentsValue;
    public final BehaviorSubject errorValue;
    public boolean isFirstLoad;
    public final PublishSubject submitError;
    public boolean isDocumentLoaded;

    public ProofOfFundsDocumentConfirmationViewModel(DocumentSubmitUseCase documentSubmitUseCase, DocumentRequestDispatcher documentRequestDispatcher, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.documentSubmitUseCase = documentSubmitUseCase;
        this.documentRequestDispatcher = documentRequestDispatcher;
        this.savedStateHandle = savedStateHandle;
        this.inputs = this;
        this.outputs = this;
        // documentValue and errorValue start with no value. documentsValue starts as an empty list
        // and loadingValue as false.
        this.documentValue = BehaviorSubject.create();
        // isFirstLoad starts true, while isSubmitting and isDocumentLoaded start false by field
        // default.
        this.isFirstLoad = true;
        this.documentsValue = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        this.documentError = PublishSubject.create();
        this.submitError = PublishSubject.create();
        this.loadingValue = BehaviorSubject.createDefault(Boolean.FALSE);
        this.errorValue = BehaviorSubject.create();
        this.navigationError = PublishSubject.create();
    }
}

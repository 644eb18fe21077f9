package com.ralremex.passenger.ui.signup.ekyc.velletix;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import ln.ErrorObserver;
import ln.MutableValue;

import app.address.errors.DocumentRequestDispatcher;

import app.document.input.DocumentSubmitUseCase;

import app.base.BaseViewModel;

/**
 * inputs and outputs both refer to this same instance, so callers reach one object under either
 * name.
 */
public final class ProofOfFundsDocumentConfirmationViewModel extends BaseViewModel {
    
    public final SavedStateHandle savedStateHandle;
    public final MutableValue loadingValue;
    public final ErrorObserver navigationError;
    public final DocumentRequestDispatcher documentRequestDispatcher;
    public final DocumentSubmitUseCase documentSubmitUseCase;
    public final ProofOfFundsDocumentConfirmationViewModel inputs;
    public final ProofOfFundsDocumentConfirmationViewModel outputs;
    public final ErrorObserver documentError;
    public final MutableValue documentValue;
    public boolean isSubmitting;
    public final MutableValue documentsValue;
    public final MutableValue errorValue;
    public boolean isFirstLoad;
    public final ErrorObserver submitError;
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
        this.documentValue = MutableValue.empty();
        // isFirstLoad starts true, while isSubmitting and isDocumentLoaded start false by field
        // default.
        this.isFirstLoad = true;
        this.documentsValue = MutableValue.of(EmptyList.INSTANCE);
        this.documentError = new ErrorObserver();
        this.submitError = new ErrorObserver();
        this.loadingValue = MutableValue.of(Boolean.FALSE);
        this.errorValue = MutableValue.empty();
        this.navigationError = new ErrorObserver();
    }
}

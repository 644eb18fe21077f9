package com.ralremex.passenger.ui.signup.ekyc.velletix;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.address.errors.DocumentRequestDispatcher;

import app.document.input.DocumentSubmitUseCase;

import app.base.BaseViewModel;

import app.branodex.DocumentUiModel;

import java.util.List;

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
        this.loadingSubject = this.loadingValue;
    }

    // The names the screen and its merged callbacks (VelleTixAction, VelleTixListener,
    // ProofOfFundsErrorHandler, ProofOfFundsViewModelConsumer/Runnable) use for this view model.
    // documentViewModel, documentState and documentActions are this same instance, like inputs and
    // outputs; the document list is documentsValue; the loading flag is loadingValue.
    public final ProofOfFundsDocumentConfirmationViewModel documentViewModel = this;
    public final ProofOfFundsDocumentConfirmationViewModel documentState = this;
    public final ProofOfFundsDocumentConfirmationViewModel documentActions = this;
    public final BehaviorSubject loadingSubject;

    // Members the screen and its merged callbacks (app.velletix.VelleTixAction,
    // ViewModelStoreProvider, ProofOfFundsViewModelConsumer/Runnable) use under these names.
    // resultSubject is the upload-in-progress flag (true on subscribe, false when the upload ends),
    // read by the screen as isUploading; a finished upload emits errorEvent (read by the screen as
    // documentUploaded) and then navigateEvent (navigateToNextStep).
    public boolean hasStartedEKyc;
    public boolean isPickerRequested;

    /** The upload use case (its list case) that VelleTixAction calls as repository.upload(inputs). */
    public final DocumentSubmitUseCase getRepository() {
        return documentSubmitUseCase;
    }
    public final BehaviorSubject<Boolean> resultSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final PublishSubject<kotlin.Unit> documentUploaded = PublishSubject.create();
    public final PublishSubject<kotlin.Unit> navigateToNextStep = PublishSubject.create();

    public final BehaviorSubject<Boolean> getIsUploading() {
        return resultSubject;
    }

    public final PublishSubject<kotlin.Unit> getErrorEvent() {
        return documentUploaded;
    }

    public final PublishSubject<kotlin.Unit> getNavigateEvent() {
        return navigateToNextStep;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> get_error() {
        return documentError;
    }

    // ProofOfFundsErrorHandler reads the screen state as documentConfirmationUiState (this
    // view model) with its flag isLoading, and reports errors to errorObserver (the error stream).
    // isLoading is isDocumentLoaded (the stored documents came back, VelleTixListener kind 2): the
    // handler runs before the request's doFinally clears loadingValue, so it cannot be that one.
    public final ProofOfFundsDocumentConfirmationViewModel getDocumentConfirmationUiState() {
        return this;
    }

    public final boolean isLoading() {
        return isDocumentLoaded;
    }

    public final PublishSubject<Throwable> getErrorObserver() {
        return get_error();
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel> getDocumentConfirmationParcel() {
        return documentValue;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<List<DocumentUiModel>> get_documentUiModel() {
        return documentsValue;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<List<DocumentUiModel>> getDocumentUiModel() {
        return documentsValue;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<List<DocumentUiModel>> getDocumentsLiveData() {
        return documentsValue;
    }

    // isSubmitReady is isFirstLoad (true until the documents come back from the server) and
    // isUploaded is isDocumentLoaded, as VelleTixListener sets them when the documents are loaded.
    public final boolean isSubmitReady() {
        return isFirstLoad;
    }

    public final void setSubmitReady(boolean submitReady) {
        this.isFirstLoad = submitReady;
    }

    public final boolean isUploaded() {
        return isDocumentLoaded;
    }

    public final void setUploaded(boolean uploaded) {
        this.isDocumentLoaded = uploaded;
    }

    // The names z_2 kind 25 (a captured file path) reads. selfRef and parcel are
    // this view model, documents the document list (documentsValue), hasNewDocument is set once such
    // a capture is added. isReadOnly is false: this screen has no read-only mode.
    public final ProofOfFundsDocumentConfirmationViewModel selfRef = this;
    public final ProofOfFundsDocumentConfirmationViewModel parcel = this;
    public final ProofOfFundsDocumentConfirmationViewModel documentConfirmationViewModel = this;
    public boolean hasNewDocument;

    public final BehaviorSubject getDocuments() {
        return documentsValue;
    }

    public final boolean isReadOnly() {
        return false;
    }
}

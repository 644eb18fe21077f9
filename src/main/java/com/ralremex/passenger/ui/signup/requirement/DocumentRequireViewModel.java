package com.ralremex.passenger.ui.signup.requirement;

import app.base.BaseViewModel;
import app.nfc2.NfcEnabledChecker;
import reactive.ErrorObserver;
import app.errors.MultiActionUseCase;

public final class DocumentRequireViewModel extends BaseViewModel {
    public final DocumentRequireViewModel selfRef;
    public final MultiActionUseCase dataSource;
    public final ErrorObserver requirementEvents;
    public final DocumentRequireViewModel selfRefAlt;
    public final ErrorObserver submitEvents;
    public final ErrorObserver uploadEvents;

    /**
     * Each stream gets its own ErrorObserver, so requirement, submit and upload events never mix.
     * selfRef and selfRefAlt both hold this instance.
     */
    public DocumentRequireViewModel(NfcEnabledChecker isNfcAvailable, MultiActionUseCase  uploadDocumentsUseCase) {
        this.selfRef = this;
        this.dataSource = uploadDocumentsUseCase;
        this.selfRefAlt = this;
        this.requirementEvents = new ErrorObserver();
        this.submitEvents = new ErrorObserver();
        this.uploadEvents = new ErrorObserver();
    }
}

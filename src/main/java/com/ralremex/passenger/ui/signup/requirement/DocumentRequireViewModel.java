/*
 * Holds the document-requirement screen's event streams as RxJava publish subjects, plus the use
 * case given at construction; several fields are aliases of the same objects.
 */
package com.ralremex.passenger.ui.signup.requirement;

import app.base.BaseViewModel;
import app.nfc2.NfcEnabledChecker;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.errors.MultiActionUseCase;

public final class DocumentRequireViewModel extends BaseViewModel {
    public final DocumentRequireViewModel selfRef;
    public final MultiActionUseCase dataSource;
    /**
     * Publish subjects keep no value, so a subscriber that joins after an emission does not
     * receive it.
     */
    public final PublishSubject requirementEvents;
    public final DocumentRequireViewModel selfRefAlt;
    public final PublishSubject submitEvents;
    public final PublishSubject uploadEvents;
    // The names the screen's callbacks use: the resume destination with its flow indicator
    // (requirementEvents), the errors (uploadEvents) and the use case that resolves the destination.
    public final PublishSubject destinationSubject;
    public final PublishSubject _error;
    public final MultiActionUseCase repository;

    public DocumentRequireViewModel(NfcEnabledChecker isNfcAvailable, MultiActionUseCase  uploadDocumentsUseCase) {
        this.selfRef = this;
        this.dataSource = uploadDocumentsUseCase;
        this.selfRefAlt = this;
        this.requirementEvents = PublishSubject.create();
        this.submitEvents = PublishSubject.create();
        this.uploadEvents = PublishSubject.create();
        // These are aliases, not new subjects: an item sent on requirementEvents reaches
        // destinationSubject subscribers, and likewise uploadEvents with _error.
        this.destinationSubject = this.requirementEvents;
        this._error = this.uploadEvents;
        this.repository = uploadDocumentsUseCase;
    }
}

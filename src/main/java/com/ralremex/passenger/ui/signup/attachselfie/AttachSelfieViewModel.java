package com.ralremex.passenger.ui.signup.attachselfie;

import app.error.mapper.AppActionTask;
import app.base.BaseViewModel;
import app.document.input.DocumentSubmitUseCase;
import app.auth.session.ImageFile;
import app.navigation2.ResumeStepResolver;
import app.signup.AttachSelfieHolder;
import app.signup.OnNextFunctionRef;
import app.util2.ObservableUtils;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds the chosen selfie and reports the upload outcome through errorEvent and
 * navigateToNextStep.
 */
public final class AttachSelfieViewModel extends BaseViewModel implements AttachSelfieHolder {
    public final DocumentSubmitUseCase repository;
    public final ResumeStepResolver useCase;
    public final AppActionTask ioScheduler;
    public final AppActionTask uiScheduler;
    public final ResumeStepResolver validator;
    public boolean submitted;
    public final PublishSubject errorEvent;
    public final PublishSubject loading;
    public final PublishSubject<com.ralremex.passenger.data.model.parcelable.ResumeDestination> navigateToNextStep;
    public final BehaviorSubject<String> stateSubject;
    // The uploaded selfie's url under the name the selfie upload action pushes it to.
    public final BehaviorSubject<String> _uploadedDocumentSelfieUrl;
    public final AttachSelfieViewModel self;
    public final AttachSelfieViewModel viewModel;
    public ImageFile userState;
    // The screen reads the view model's streams through outputs (this view model) under these names.
    public final AttachSelfieViewModel outputs = this;
    // The screen's inputs are this view model too.
    public final AttachSelfieViewModel inputs = this;
    // The latest user profile the screen hands in, used to resolve the next step.
    public app.payment.UserProfile userProfile;

    public AttachSelfieViewModel(DocumentSubmitUseCase repository, 
            ResumeStepResolver useCase, 
            AppActionTask ioScheduler, 
            AppActionTask uiScheduler, 
            ResumeStepResolver validator) {
        super();
        this.repository = repository;
        this.useCase = useCase;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.validator = validator;
        this.stateSubject = BehaviorSubject.create();
        this._uploadedDocumentSelfieUrl = this.stateSubject;
        this.errorEvent = PublishSubject.create();
        this.loading = PublishSubject.create();
        this.navigateToNextStep = PublishSubject.create();
        this.viewModel = this;
        this.self = this;
    }

    // Submits the selected selfie and routes the result to the navigation or error stream.
    public final void uploadSelfie() {
        ImageFile selfie = this.userState;
        // With no selfie set, the call does nothing and emits no event.
        if (selfie != null) {
                Single observable = validator.execute(selfie);
                OnNextFunctionRef next = new OnNextFunctionRef((PublishSubject) navigateToNextStep, 0);
                OnNextFunctionRef error = new OnNextFunctionRef(errorEvent, 1);
                // ObservableUtils.subscribe takes the error handler before the success handler.
                // The subscription goes to addDisposable so the base view model owns it. Each call
                // starts a new, separate upload.
                addDisposable(ObservableUtils.subscribe(observable, error, next));
        }
    }

    public final PublishSubject<Boolean> getIsUploading() { return loading; }

    public final PublishSubject<Throwable> getError() { return errorEvent; }

    public final BehaviorSubject<String> getUploadedDocumentSelfieUrl() { return stateSubject; }

    // Members the selfie screen calls.

    /** The Firebase event task (constructed in the Firebase slot). */
    public final AppActionTask getFirebaseTracker() {
        return ioScheduler;
    }

    /** The Facebook event task (constructed in the Facebook slot). */
    public final AppActionTask getFacebookTracker() {
        return uiScheduler;
    }

    /** Keeps the refreshed user profile the next step is resolved from. */
    public final void onAddressListSubjectSend(app.payment.UserProfile user) {
        this.userProfile = user;
    }

    /** With an uploaded selfie, goes on to the step the user's profile resumes at. */
    /** The name the selfie screen's callback uses for the next-step check below. */
    public final void checkNextResumeDestination() {
        onNextClick();
    }

    public final void onNextClick() {
        app.payment.UserProfile user = this.userProfile;
        if (user != null) {
            navigateToNextStep.onNext(useCase.resolveDestination(user));
        }
    }

    /**
     * The screen's "use this image" with the selfie's path: the document use case (its
     * selfie branch takes the path) uploads it, then the flow goes on as onNextClick does; the
     * upload flag is set meanwhile and errors go to errorEvent.
     */
    public final void uploadSelfie(String path) {
        if (path == null) {
            return;
        }
        addDisposable(repository.execute(path)
                .doOnSubscribe(d -> loading.onNext(Boolean.TRUE))
                .doFinally(() -> loading.onNext(Boolean.FALSE))
                .subscribe(this::onNextClick, error -> errorEvent.onNext(error)));
    }
}

package com.ralremex.passenger.ui.signup.completion;

import androidx.work.n_2;

import app.base.BaseViewModel;

import lang.UnitValue;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import app.profile.FetchProfileUseCase;
import app.profile.SyncProfileUseCase;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import registration.RegistrationCompletionContract;
import app.registration.RegistrationCompletionEventConsumer;
import app.registration.RegistrationCompletionRunnable;
import app.registration.RegistrationErrorHandler;

import app.error.mapper.AppActionTask;

import app.tracking.AppsFlyerEventUseCase;
import app.tracking.ProfileActionUseCase;

import app.util2.ObservableUtils;

/**
 * Starts the profile fetch as soon as it is constructed. It exposes submit, loading and error
 * values for the screen.
 */
public final class RegistrationCompletionViewModel extends BaseViewModel implements RegistrationCompletionContract {

    public final SyncProfileUseCase registrationUseCase;
    public final AppActionTask validationState;
    public final AppActionTask sessionState;
    public final ProfileActionUseCase errorMapper;
    public final AppsFlyerEventUseCase formValidator;
    public final RegistrationCompletionViewModel self;
    public final RegistrationCompletionViewModel selfAlias;
    public final BehaviorSubject submitSubject;
    public final BehaviorSubject loadingSubject;
    public final BehaviorSubject errorSubject;
    public final PublishSubject disposables9;
    public Map fieldErrors;

    public RegistrationCompletionViewModel(SyncProfileUseCase registrationUseCase,
                AppActionTask validationState,
                AppActionTask sessionState,
                ProfileActionUseCase errorMapper,
                AppsFlyerEventUseCase formValidator,
                FetchProfileUseCase profileUseCase) {
        this.registrationUseCase = registrationUseCase;
        this.validationState = validationState;
        this.sessionState = sessionState;
        this.errorMapper = errorMapper;
        this.formValidator = formValidator;
        this.self = this;
        this.selfAlias = this;
        this.submitSubject = BehaviorSubject.create();
        // loadingSubject is whether the buttons are enabled: TRUE until a submission runs, FALSE
        // while it runs (RegistrationCompletionEventConsumer and RegistrationCompletionRunnable kind 0).
        this.loadingSubject = BehaviorSubject.createDefault(Boolean.TRUE);
        this.errorSubject = BehaviorSubject.create();
        this.disposables9 = PublishSubject.create();
        // The fetch runs once per view model instance, from the constructor. profileUseCase is
        // used only here and is not kept as a field.
        Single profileSingle = profileUseCase.executeSingle(UnitValue.INSTANCE);
        RegistrationCompletionEventConsumer eventConsumer = new RegistrationCompletionEventConsumer(this, 1);
        Single consumedSingle = profileSingle.doOnSubscribe(eventConsumer);
        RegistrationCompletionRunnable finallyAction = new RegistrationCompletionRunnable(this, 1);
        Single profileObservable = consumedSingle.doFinally(finallyAction);
        // The subscription is registered with addDisposable, which ties its lifetime to this view
        // model. Errors go to a handler bound to disposables9.
        this.addDisposable(ObservableUtils.subscribe(profileObservable, new RegistrationErrorHandler(this.disposables9, 0), new n_2(this, 28)));
    }

    // The members the completion screen reads, over the fields above.

    /** The Firebase event task (constructed in the Firebase slot). */
    public final AppActionTask getFirebaseTracker() {
        return validationState;
    }

    /** The Facebook event task (constructed in the Facebook slot). */
    public final AppActionTask getFacebookTracker() {
        return sessionState;
    }

    // The profile fetch sets submitSubject TRUE while it runs (kind 1 of the consumer and the runnable).
    public final io.reactivex.rxjava3.core.Observable<Boolean> getIsLoadingObservable() {
        return submitSubject;
    }

    public final io.reactivex.rxjava3.core.Observable<Throwable> getErrorMessageObservable() {
        return disposables9;
    }

    /** Buttons are enabled while no submission is running. */
    public final io.reactivex.rxjava3.core.Observable<Boolean> getButtonsEnabledObservable() {
        return loadingSubject;
    }

    /** The submission has completed (ApplyActionListener, the submit's completion callback). */
    public final PublishSubject<Boolean> submittedSubject = PublishSubject.create();

    /** Emits when the submission has completed, so the user is refreshed and the registration finished. */
    public final io.reactivex.rxjava3.core.Observable<Boolean> getRefreshUserObservable() {
        return submittedSubject;
    }

    /** The error stream the registration submission reports to. */
    public final PublishSubject<Throwable> get_error() {
        return disposables9;
    }

    /** The profile's tracking tags (set by n_2 kind 28 once the profile is fetched); they are fieldErrors, which the submit action sends. */
    public final Map getTrackingTags() {
        return fieldErrors;
    }

    public final void setTrackingTags(Map trackingTags) {
        this.fieldErrors = trackingTags;
    }

    /** The merged submit action (app.flow.ActionLambda) hands its subscriptions over with submit. */
    public final void submit(io.reactivex.rxjava3.disposables.Disposable disposable) {
        addDisposable(disposable);
    }

    /** Submits the registration. */
    public final void onSubmitClicked() {
        new app.registration.RegistrationCompletionAction(this, 1).run();
    }
}

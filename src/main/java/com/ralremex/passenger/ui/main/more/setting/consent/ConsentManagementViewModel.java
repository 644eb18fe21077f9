package com.ralremex.passenger.ui.main.more.setting.consent;

import androidx.work.n_2;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import terms.TermsUseCase;

import cyvotra.ConsentModel;
import app.cyvotra.ConsentModelRunnable;
import app.cyvotra.ConsentModelSetter;
import app.cyvotra.ErrorForwarder;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.core.Single;
import lang.UnitValue;

import app.data.mapper.LocaleLookupUseCase;
import app.data.mapper.LocaleQueryInput;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.tracking.ProfileActionUseCase;

import app.util2.ObservableUtils;

@HiltViewModel
public final class ConsentManagementViewModel extends BaseViewModel implements ConsentModel {
    public final LocaleLookupUseCase consentRepository;
    public final TermsUseCase preferenceStore;
    public final ProfileActionUseCase consentApi;
    public final ProfileActionUseCase analyticsApi;
    public final ConsentManagementViewModel inputs;
    public final ConsentManagementViewModel outputs;
    public final BehaviorSubject<Boolean> loadingState = BehaviorSubject.create();
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject errorEvents = PublishSubject.create();
    @javax.inject.Inject
    public ConsentManagementViewModel(LocaleLookupUseCase consentRepository, TermsUseCase preferenceStore, ProfileActionUseCase consentApi, ProfileActionUseCase analyticsApi) {
        super();
        this.consentRepository = consentRepository;
        this.preferenceStore = preferenceStore;
        this.consentApi = consentApi;
        this.analyticsApi = analyticsApi;
        inputs = this;
        outputs = this;
        // Must stay after the field assignments, because fetchConsents reads consentRepository.
        fetchConsents();
    }

    /**
     * Requests consents with a unit input, attaches this model's setter and runnable callbacks,
     * then subscribes. The subscription is tied to the ViewModel through addDisposable.
     */
    public final void fetchConsents() {
        Single single = (this.consentRepository.executeSingle(new LocaleQueryInput(UnitValue.INSTANCE))).doOnSubscribe(new ConsentModelSetter(this, 0));
        Single observable = single.doFinally(new ConsentModelRunnable(this, 0));
        // The same subject is checked, then handed to the error callback.
        PublishSubject errorEvents = this.errorEvents;
        Intrinsics.checkNotNullExpressionValue(errorEvents, "_error");
        // Errors are forwarded to the error subject.
        addDisposable(ObservableUtils.subscribeSafely(observable, new ErrorForwarder(errorEvents, 0), new n_2(this, 18)));
    }

    // The outputs ConsentManagementFragment (and n_2 kind 18) use,
    // each for the subject above that does that job. The consent list is the first subject
    // (loadingState); the loading flag is stateSubject, which ConsentModelSetter/ConsentModelRunnable
    // kind 0 raise and lower around the fetch.
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<java.util.List<com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel>> getOptionalConsents() {
        return (BehaviorSubject) loadingState;
    }

    public final io.reactivex.rxjava3.core.Observable<java.util.List<com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel>> cyvoTraModels() {
        return getOptionalConsents();
    }

    /** The consent list under the name the consent update callback (app.cyvotra.ConsentUpdateLambda) reads it by. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<java.util.List<com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel>> get_cyvoTraModels() {
        return (BehaviorSubject) loadingState;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getExceptionState() {
        return errorEvents;
    }

    // The consent toggle use case (preferenceStore, TermsUseCase kind 1) under the
    // name the settings screen's switch handler (app.ui.callbacks.DatePickedHandler type 2) uses.
    public final TermsUseCase getRepository() {
        return preferenceStore;
    }

    /** This view model, as the retry of a failed fetch (ConsentResultConsumer) reads it. */
    public final ConsentManagementViewModel self = this;
}

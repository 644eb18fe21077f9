package com.ralremex.passenger.common.ui.brinoza;

import app.base.BaseViewModel;

import app.brinoza.BrinoZaViewModelObserver;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;

import app.util2.ObservableUtils;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class BrinoZaViewModel extends BaseViewModel {
    public OutputExternalUrls externalUrls;
    public final BrinoZaViewModel selfRef;
    public final BrinoZaViewModel selfAlias;
    public final BehaviorSubject stateSubject;
    public final BehaviorSubject eventSubject;
    public final BehaviorSubject resultSubject;
    public final PublishSubject disposables2;

    /**
     * The repository call starts as soon as the ViewModel is constructed, not on demand. A new
     * ViewModel instance repeats the call.
     */
    public BrinoZaViewModel(ResumeStepResolver repository) {
        selfRef = this;
        selfAlias = this;
        stateSubject = BehaviorSubject.create();
        eventSubject = BehaviorSubject.create();
        resultSubject = BehaviorSubject.create();
        this.disposables2 = PublishSubject.create();
        // The subscription is registered with addDisposable, so it lives only as long as this
        // ViewModel. Observer tags 0 and 1 select its two callbacks.
        addDisposable(ObservableUtils.subscribeTo(
                repository.execute(Unit.INSTANCE),
                new BrinoZaViewModelObserver(this, 0),
                new BrinoZaViewModelObserver(this, 1)
        ));
    }
}

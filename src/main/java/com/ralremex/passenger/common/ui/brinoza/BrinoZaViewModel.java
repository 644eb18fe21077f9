package com.ralremex.passenger.common.ui.brinoza;

import app.base.BaseViewModel;

import app.brinoza.BrinoZaViewModelObserver;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;

import app.util2.ObservableUtils;

import lang.Unit;

import processors.ErrorObserver;
import processors.MutableValue;

public final class BrinoZaViewModel extends BaseViewModel {
    public OutputExternalUrls externalUrls;
    public final BrinoZaViewModel selfRef;
    public final BrinoZaViewModel selfAlias;
    public final MutableValue stateSubject;
    public final MutableValue eventSubject;
    public final MutableValue resultSubject;
    public final ErrorObserver disposables2;

    /**
     * The repository call starts as soon as the ViewModel is constructed, not on demand. A new
     * ViewModel instance repeats the call.
     */
    public BrinoZaViewModel(ResumeStepResolver repository) {
        selfRef = this;
        selfAlias = this;
        stateSubject = MutableValue.create();
        eventSubject = MutableValue.create();
        resultSubject = MutableValue.create();
        this.disposables2 = new ErrorObserver();
        // The subscription is registered with addDisposable, so it lives only as long as this
        // ViewModel. Observer tags 0 and 1 select its two callbacks.
        addDisposable(ObservableUtils.subscribeTo(
                repository.execute(Unit.INSTANCE),
                new BrinoZaViewModelObserver(this, 0),
                new BrinoZaViewModelObserver(this, 1)
        ));
    }
}

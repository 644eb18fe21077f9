package com.ralremex.passenger.ui;

import app.error.mapper.AppActionTask;

import androidx.work.n_2;

import app.base.BaseViewModel;

import address.SubjectCallback;

import app.util2.ObservableUtils;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.session.usecase.DelayedRequestUseCase;

public final class MainActivityViewModel extends BaseViewModel {

    public final AppActionTask service;

    public final MainActivityViewModel viewModelAlias;

    public final MainActivityViewModel self;
    public final BehaviorSubject subject;
    public final PublishSubject disposables3;

    /**
     * The request starts as soon as the view model is built, and its subscription is registered
     * through addDisposable. The subject must be assigned before the callback is created;
     * otherwise null is passed in.
     */
    public MainActivityViewModel(AppActionTask service, DelayedRequestUseCase delayedRequestUseCase) {
        super();
        this.service = service;
        // Both fields point to this same instance.
        this.viewModelAlias = this;
        this.self = this;

        subject = BehaviorSubject.create();
        disposables3 = PublishSubject.create();

        Single checkVersion = delayedRequestUseCase.execute("2.5.1");
        SubjectCallback task = new SubjectCallback(this.subject, 0);
        addDisposable(ObservableUtils.subscribe(checkVersion, new n_2(this, 2), task));
    }


    /** The version check's answer: true when the installed version must be updated. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> getShouldForceUpdate() {
        return subject;
    }

    /** Errors for the activity to handle. */
    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return disposables3;
    }
}

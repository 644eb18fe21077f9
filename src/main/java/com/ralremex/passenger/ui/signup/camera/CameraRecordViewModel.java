package com.ralremex.passenger.ui.signup.camera;

import app.base.BaseViewModel;

import schedulers.SchedulersProvider;

import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Each instance creates its own subjects and event observers. recordedItems is kept as passed in,
 * and self and viewModel both refer to this instance.
 */
public final class CameraRecordViewModel extends BaseViewModel {
    public final SchedulersProvider repository;
    public final List recordedItems;
    public final PublishSubject errorEvent;
    public final BehaviorSubject stateSubject;
    public final PublishSubject navigationEvent;
    public final BehaviorSubject progressSubject;
    public final BehaviorSubject resultSubject;
    public final CameraRecordViewModel self;
    public final CameraRecordViewModel viewModel;

    public CameraRecordViewModel(SchedulersProvider repository, 
            List recordedItems) {
        super();
        this.repository = repository;
        this.recordedItems = recordedItems;
        this.errorEvent = PublishSubject.create();
        this.stateSubject = BehaviorSubject.create();
        this.navigationEvent = PublishSubject.create();
        this.progressSubject = BehaviorSubject.create();
        this.resultSubject = BehaviorSubject.create();
        this.viewModel = this;
        this.self = this;
    }
}

package com.ralremex.passenger.ui.signup.camera;

import app.base.BaseViewModel;

import schedulers.SchedulersProvider;

import java.util.List;

import subjects.ErrorObserver;
import subjects.MutableValue;

/**
 * Each instance creates its own subjects and event observers. recordedItems is kept as passed in,
 * and self and viewModel both refer to this instance.
 */
public final class CameraRecordViewModel extends BaseViewModel {
    public final SchedulersProvider repository;
    public final List recordedItems;
    public final ErrorObserver errorEvent;
    public final MutableValue stateSubject;
    public final ErrorObserver navigationEvent;
    public final MutableValue progressSubject;
    public final MutableValue resultSubject;
    public final CameraRecordViewModel self;
    public final CameraRecordViewModel viewModel;

    public CameraRecordViewModel(SchedulersProvider repository, 
            List recordedItems) {
        super();
        this.repository = repository;
        this.recordedItems = recordedItems;
        this.errorEvent = new ErrorObserver();
        this.stateSubject = MutableValue.create();
        this.navigationEvent = new ErrorObserver();
        this.progressSubject = MutableValue.create();
        this.resultSubject = MutableValue.create();
        this.viewModel = this;
        this.self = this;
    }
}

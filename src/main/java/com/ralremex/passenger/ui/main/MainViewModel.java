package com.ralremex.passenger.ui.main;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import scheduling.SchedulersProvider;

/**
 * View model for the main screen. It holds a state value and an event relay.
 */
public final class MainViewModel extends BaseViewModel {

	public final BehaviorSubject stateSubject;

	public final PublishSubject pendingEvents;

	public final SchedulersProvider dataSource;

	public final MainViewModel viewModelOwner;
	public final MainViewModel viewModelRef;

	public MainViewModel(SchedulersProvider dataSource) {
		super();
		this.dataSource = dataSource;
		// Both self-references point to this same instance.
		this.viewModelOwner = this;
		this.viewModelRef = this;
		pendingEvents = PublishSubject.create();
		stateSubject = BehaviorSubject.create();
	}
}

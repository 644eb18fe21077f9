package com.ralremex.passenger.ui.main;

import app.base.BaseViewModel;

import relay.ErrorObserver;
import relay.MutableValue;

import scheduling.SchedulersProvider;

/**
 * View model for the main screen. It holds a state value and an event relay.
 */
public final class MainViewModel extends BaseViewModel {

	public final MutableValue stateSubject;

	public final ErrorObserver pendingEvents;

	public final SchedulersProvider dataSource;

	public final MainViewModel viewModelOwner;
	public final MainViewModel viewModelRef;

	public MainViewModel(SchedulersProvider dataSource) {
		super();
		this.dataSource = dataSource;
		// Both self-references point to this same instance.
		this.viewModelOwner = this;
		this.viewModelRef = this;
		pendingEvents = new ErrorObserver();
		stateSubject = MutableValue.create();
	}
}

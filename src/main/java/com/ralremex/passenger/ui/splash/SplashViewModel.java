/*
 * Holds the splash screen's next-destination stream as a BehaviorSubject, alongside the schedulers
 * provider passed in.
 */
package com.ralremex.passenger.ui.splash;

import app.base.BaseViewModel;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import schedulers.SchedulersProvider;

public final class SplashViewModel extends BaseViewModel {

	public final SplashViewModel selfRef;
	public final SplashViewModel selfRefAlt;
	public final SchedulersProvider repository;
	/**
	 * BehaviorSubject replays its latest value, so a screen that subscribes after the destination
	 * was posted still receives it.
	 */
	public final BehaviorSubject navigationSubject;

	public SplashViewModel(SchedulersProvider repository) {
		this.selfRef = this;
		this.repository = repository;
		this.selfRefAlt = this;
		this.navigationSubject = BehaviorSubject.create();
	}

	// What SplashFragment reads and calls.
	/** Where to go next, once the user's state is known. */
	@SuppressWarnings("unchecked")
	public final BehaviorSubject<com.ralremex.passenger.ui.splash.model.NavigationFlow> getNavigateToNextScreen() {
		return navigationSubject;
	}
}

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

	/** Activity-wide flags the home screen sets once per session: questionnaire dealt with, address dialog shown. */
	public boolean isQuestionnaireHandled;
	public boolean isAddressDialogShown;

	public MainViewModel(SchedulersProvider dataSource) {
		super();
		this.dataSource = dataSource;
		// Both self-references point to this same instance.
		this.viewModelOwner = this;
		this.viewModelRef = this;
		pendingEvents = PublishSubject.create();
		stateSubject = BehaviorSubject.create();
		screenRequests = pendingEvents;
	}

	/**
	 * The tab switch requests under the names HomeClickListener uses
	 * (mainViewModel.screenNavigation.screenRequests): the same subject as getSwitchToTab.
	 */
	public final MainViewModel screenNavigation = this;

	/** This view model and its financial-section flag under the older names MainFragmentHandler reads. */
	public final MainViewModel parentViewModel = this;

	@SuppressWarnings("unchecked")
	public final BehaviorSubject<Boolean> getMenuEnabled() {
		return stateSubject;
	}
	public final PublishSubject<Screen> screenRequests;

	/*
	 * The names the main screen reads its state by: stateSubject holds whether the financial tabs
	 * are enabled (the verification flag of MainFragmentHandler), pendingEvents the tab to switch to
	 * (MainFragmentAction pushes Screen.HISTORY).
	 */
	@SuppressWarnings("unchecked")
	public final BehaviorSubject<Boolean> getShouldEnableFinancialSection() {
		return stateSubject;
	}

	@SuppressWarnings("unchecked")
	public final PublishSubject<Screen> getSwitchToTab() {
		return pendingEvents;
	}

	/** A new session state: only a verified user enables the financial tabs (MainFragmentHandler kind 0). */
	@SuppressWarnings("unchecked")
	public final void onUserChanged(Object sessionState) {
		if (sessionState instanceof app.auth.session.LoggedInVerified) {
			stateSubject.onNext(Boolean.TRUE);
		} else if (sessionState instanceof app.auth.session.LoggedOut || sessionState instanceof app.auth.session.NotLoggedIn
				|| sessionState instanceof app.auth.session.ExpiredOrRevoked || sessionState instanceof app.auth.session.LoggedInNonVerified) {
			stateSubject.onNext(Boolean.FALSE);
		}
	}

	/** A tab was picked in the bottom navigation: the selection lives in the navigation view, nothing to keep here. */
	public final void onTabSelected(int itemId) {
	}

	/** Loading the user failed: the financial tabs stay as the last session state left them. */
	public final void onUserError(Throwable error) {
	}
}

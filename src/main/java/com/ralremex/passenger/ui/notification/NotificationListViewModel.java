package com.ralremex.passenger.ui.notification;

import app.address.errors.DocumentRequestDispatcher;
import app.base.BaseViewModel;
import app.ui.input.ActionConsumer;
import app.util2.ObservableUtils;

import analytics.listeners.EventLogger;
import logging.AnalyticsEventLogger;

import app.notification.list.NotificationLoader;
import app.notification.list.NotificationsLoadedHandler;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class NotificationListViewModel extends BaseViewModel {

    public final DocumentRequestDispatcher notificationsUseCase;
    public final DocumentRequestDispatcher profileUseCase;
    public final DocumentRequestDispatcher settingsUseCase;
    public final EventLogger analyticsTracker;
    public final NotificationListViewModel selfReference;
    public final NotificationListViewModel outputReference;
    public final BehaviorSubject loadingState;
    public final BehaviorSubject errorState;
    public final BehaviorSubject emptyState;
    public final PublishSubject refreshRelay;
    public final PublishSubject pagingRelay;
    public final BehaviorSubject refreshingState;
    public final BehaviorSubject loadMoreState;
    /**
     * Both page counters start at 1, so the first load asks for page 1.
     */
    public int currentPage;
    public int nextPage;

    public NotificationListViewModel(
            DocumentRequestDispatcher notificationsUseCase,
            DocumentRequestDispatcher profileUseCase,
            DocumentRequestDispatcher settingsUseCase,
            AnalyticsEventLogger analyticsTracker
    ) {
        this.notificationsUseCase = notificationsUseCase;
        this.profileUseCase = profileUseCase;
        this.settingsUseCase = settingsUseCase;
        this.analyticsTracker = analyticsTracker;
        this.selfReference = this;
        this.outputReference = this;
        this.loadingState = BehaviorSubject.create();
        this.errorState = BehaviorSubject.create();
        this.emptyState = BehaviorSubject.create();
        this.refreshRelay = PublishSubject.create();
        this.pagingRelay = PublishSubject.create();
        this.refreshingState = BehaviorSubject.create();
        this.loadMoreState = BehaviorSubject.create();
        this.currentPage = 1;
        this.nextPage = 1;


    }

    /**
     * Loads one page of notifications and registers the subscription with addDisposable.
     * Overlapping calls read the same nextPage unless it changes between them.
     */
    public final void loadNotifications(boolean isRefresh, Function0 onError, Function0 onSuccess) {
        // nextPage is read when the call is made, and this method itself never changes either
        // counter.
        Integer pageToLoad = nextPage;

        Single request =
                notificationsUseCase.fetch(pageToLoad);

        // onError is passed only to this consumer, while onSuccess goes to both handlers below.
        ActionConsumer consumer = new ActionConsumer(onError, 2);

        Single responseSingle =
                request.doOnSubscribe(consumer);

        NotificationLoader success = new NotificationLoader(onSuccess, 2, this);

        // isRefresh reaches only this third handler, not the second one.
        NotificationsLoadedHandler error = new NotificationsLoadedHandler(onSuccess, this, isRefresh);

        addDisposable(
                ObservableUtils.subscribeWithHandlers(responseSingle, success, error)
        );
    }

}

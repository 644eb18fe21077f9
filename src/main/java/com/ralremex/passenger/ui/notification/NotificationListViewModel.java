/*
 * Backs the notification list screen with RxJava subjects and page counters. loadNotifications
 * asks notificationsUseCase for the page held in nextPage. An ActionConsumer built from onError
 * serves as the request's doOnSubscribe hook, and the result goes to a NotificationLoader and a
 * NotificationsLoadedHandler, both given this view model. The getters expose the same raw subjects
 * under typed names, several subjects under two names each.
 */
package com.ralremex.passenger.ui.notification;

import app.address.errors.DocumentRequestDispatcher;
import app.base.BaseViewModel;
import app.ui.input.ActionConsumer;
import app.util2.ObservableUtils;

import analytics.listeners.EventLogger;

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
    /**
     * selfReference, outputReference and listViewModel are all this instance, so getInputs,
     * getOutputs and listViewModel refer to one object.
     */
    public final NotificationListViewModel selfReference;
    public final NotificationListViewModel outputReference;
    /**
     * Returned by getNotificationUiModels, get_notificationUiModels and getNotifications, so all
     * three names share one list subject that replays its latest list.
     */
    public final BehaviorSubject loadingState;
    /**
     * Exposed as isLoadingActivities.
     */
    public final BehaviorSubject errorState;
    /**
     * Exposed as isLoadingAnnouncements.
     */
    public final BehaviorSubject emptyState;
    /**
     * Exposed as getError and get_error. Being a PublishSubject, it does not replay errors sent
     * before a subscriber arrives.
     */
    public final PublishSubject refreshRelay;
    /**
     * Exposed by both announcement-details getters; its events are not replayed.
     */
    public final PublishSubject pagingRelay;
    /**
     * Exposed as isLoadMore.
     */
    public final BehaviorSubject refreshingState;
    /**
     * Exposed as getSelectedTabPosition.
     */
    public final BehaviorSubject loadMoreState;
    /**
     * Both counters start at 1; of the two, only nextPage is read here, as the page
     * loadNotifications requests.
     */
    public int currentPage;
    public int nextPage;

    public NotificationListViewModel(
            DocumentRequestDispatcher notificationsUseCase,
            DocumentRequestDispatcher profileUseCase,
            DocumentRequestDispatcher settingsUseCase,
            EventLogger analyticsTracker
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

    public final void loadNotifications(boolean isRefresh, Function0 onError, Function0 onSuccess) {
        // Read once up front, so this request keeps its page even if the counter changes while it
        // is in flight.
        Integer pageToLoad = nextPage;

        Single request =
                notificationsUseCase.requestByIndex(pageToLoad);

        ActionConsumer consumer = new ActionConsumer(onError, 2);

        // The doOnSubscribe hook runs on each subscription, before any response arrives.
        Single responseSingle =
                request.doOnSubscribe(consumer);

        // Both handlers receive onSuccess, but isRefresh reaches only NotificationsLoadedHandler.
        NotificationLoader success = new NotificationLoader(onSuccess, 2, this);

        NotificationsLoadedHandler error = new NotificationsLoadedHandler(onSuccess, this, isRefresh);

        // Subscribes with the handlers in this order and stores the subscription through
        // addDisposable.
        addDisposable(
                ObservableUtils.subscribeWithHandlers(responseSingle, success, error)
        );
    }


    // The names the fragment and its handlers read, each for the
    // subject above that does that job (see NotificationFlagSetter, NotificationTabListener,
    // NotificationScrollListener and NotificationsLoadedHandler).
    public final NotificationListViewModel getOutputs() {
        return outputReference;
    }

    public final NotificationListViewModel getInputs() {
        return selfReference;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<java.util.List<app.model.notification.NotificationUiModel>> getNotificationUiModels() {
        return loadingState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<java.util.List<app.model.notification.NotificationUiModel>> get_notificationUiModels() {
        return loadingState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> getSelectedTabPosition() {
        // Returns loadMoreState; like the other getters here, the cast changes only the
        // compile-time element type.
        return loadMoreState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isLoadingActivities() {
        return errorState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isLoadingAnnouncements() {
        return emptyState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isLoadMore() {
        return refreshingState;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return refreshRelay;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> get_error() {
        return refreshRelay;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel> getAnnouncementDetailsParcel() {
        return pagingRelay;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel> get_announcementDetails() {
        return pagingRelay;
    }

    // The list the loaded-page lambda (androidx.work.n_2 kind 26) sets: the same subject as getNotificationUiModels.
    public final BehaviorSubject<java.util.List<app.model.notification.NotificationUiModel>> getNotifications() {
        // Same subject as getNotificationUiModels, so a list set through either name is seen
        // through both.
        return loadingState;
    }

    // The clock its date formatting uses (androidx.work.n_2 kind 26).
    public final app.time.JodaTimeWrapper getJodaTimeWrapper() {
        // Builds a new JodaTimeWrapperImpl on every call, so no instance is shared between calls.
        return new time.JodaTimeWrapperImpl();
    }

    /** The single-notification use case (kind 12) under the name NotificationSelectionHandler marks a notification read with. */
    public final DocumentRequestDispatcher getNotificationRepository() {
        // Returns profileUseCase, the second constructor argument.
        return profileUseCase;
    }

    /** Read by the notification callbacks as `fragment.getSharedViewModel().listViewModel`: this view model. */
    public final NotificationListViewModel listViewModel = this;
}

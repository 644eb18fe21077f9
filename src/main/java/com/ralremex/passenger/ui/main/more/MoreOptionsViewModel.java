package com.ralremex.passenger.ui.main.more;

import app.tracking.ProfileActionUseCase;
import kotlin.Unit;
import app.logout.usecase.LogoutUseCase;
import alertdialog.AlertDialogs;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.errors.MultiActionUseCase;
import app.more.MoreOptionsCallback;
import app.more.MoreOptionsEventObserver;
import profile.SettingsSingleSource;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

/**
 * State holder for the more-options screen. Success and error events go through separate subjects,
 * apart from stateSubject.
 */
public final class MoreOptionsViewModel extends BaseViewModel {
    public final PublishSubject errorSubject;
    public final AlertDialogs navigator;
    public final PublishSubject successSubject;
    public final ProfileActionUseCase analyticsTracker;
    public final BehaviorSubject stateSubject;
    public final SettingsSingleSource settingsRepository;
    public final MoreOptionsViewModel selfRef;
    public final LogoutUseCase accountRepository;
    public final MoreOptionsViewModel selfAlias;

    /**
     * navigator is typed WorldWrapper but is filled from an AlertDialogs argument.
     */
    public MoreOptionsViewModel(LogoutUseCase accountRepository, SettingsSingleSource settingsRepository, MultiActionUseCase multiActionUseCase, ProfileActionUseCase analyticsTracker, AlertDialogs navigator) {
        super();
        this.successSubject = PublishSubject.create();
        this.errorSubject = PublishSubject.create();
        this.stateSubject = BehaviorSubject.create();
        this.selfRef = this;
        this.selfAlias = this;
        this.accountRepository = accountRepository;
        this.settingsRepository = settingsRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.initialLoad = multiActionUseCase;
        // Every field is assigned before this subscription. The MoreOptionsEventObserver instances
        // receive this and may run before the constructor returns.
        addDisposable(ObservableUtils.subscribe(
                multiActionUseCase.execute(Unit.INSTANCE),
                new MoreOptionsEventObserver(this, 0),
                new MoreOptionsEventObserver(this, 1)
        ));
    }

    /*
     * The names MoreOptionsFragment reads the streams by (through
     * delegate, this view model). successSubject is the finished logout, errorSubject the error,
     * stateSubject the (version name, build number) pair MoreOptionsEventObserver kind 1 pushes,
     * shown as "name (number)" as MoreOptionsCallback writes it.
     */
    /** The version and build number load the constructor runs; the screen runs it again to time its loading state. */
    public final MultiActionUseCase initialLoad;

    /** The version text the load feeds (see getVersionAndBuildNumber). */
    public final io.reactivex.rxjava3.core.Observable<String> loadVersionAndBuildNumber() {
        return getVersionAndBuildNumber();
    }

    /** This view model has no MixPanel tracker: nothing is tracked for these taps. */
    public final void trackMyProfileToMixPanel() {
    }

    public final void trackAboutUsToMixPanel() {
    }

    public final MoreOptionsViewModel getDelegate() {
        return selfRef;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Object> getLogOutSuccess() {
        return successSubject;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return errorSubject;
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<String> getVersionAndBuildNumber() {
        return stateSubject.map(pair -> ((app.core.AddressListEvent) pair).first + " (" + ((Number) ((app.core.AddressListEvent) pair).second).intValue() + ")");
    }
}

/*
 * Holds the external contact links for the BrinoZa screen and turns its clicks into resource
 * emissions. The constructor subscribes once to the resolver's result with two
 * BrinoZaViewModelObserver instances, tagged 0 and 1, and hands that subscription to
 * addDisposable. externalUrls starts out null, and each of the four click methods does nothing
 * until it is set. Once it is set, a click pushes one of its values onto the matching
 * BehaviorSubject.
 */
package com.ralremex.passenger.common.ui.brinoza;

import app.base.BaseViewModel;

import app.brinoza.BrinoZaViewModelObserver;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;

import app.util2.ObservableUtils;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class BrinoZaViewModel extends BaseViewModel {
    public OutputExternalUrls externalUrls;
    /**
     * selfRef and selfAlias both point at this instance, and getViewModelRef returns selfRef.
     */
    public final BrinoZaViewModel selfRef;
    public final BrinoZaViewModel selfAlias;
    /**
     * A BehaviorSubject replays its latest value, so a view that subscribes after a click still
     * receives the last resource. stateSubject backs the external-URL output.
     */
    public final BehaviorSubject stateSubject;
    public final BehaviorSubject eventSubject;
    public final BehaviorSubject resultSubject;
    /**
     * A PublishSubject delivers only to its current subscribers, so an error emitted while nothing
     * observes it is not replayed later.
     */
    public final PublishSubject disposables2;

    public BrinoZaViewModel(ResumeStepResolver repository) {
        selfRef = this;
        selfAlias = this;
        stateSubject = BehaviorSubject.create();
        eventSubject = BehaviorSubject.create();
        resultSubject = BehaviorSubject.create();
        this.disposables2 = PublishSubject.create();
        addDisposable(ObservableUtils.subscribeTo(
                repository.execute(Unit.INSTANCE),
                new BrinoZaViewModelObserver(this, 0),
                new BrinoZaViewModelObserver(this, 1)
        ));
    }

    // The names BrinoZaFragment and BrinoZaClickAction read. The
    // three resource subjects carry the string resource of the link, the email address and the
    // phone number to open; disposables2 carries the errors (see BrinoZaViewModelObserver).
    public final BrinoZaViewModel getViewModelRef() {
        return selfRef;
    }

    /**
     * Returns null until externalUrls has been assigned.
     */
    public final OutputExternalUrls getState() {
        return externalUrls;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> get_externalUrlResource() {
        return stateSubject;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> get_emailResource() {
        return eventSubject;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> get_phoneResource() {
        return resultSubject;
    }

    /**
     * Each public getter delegates to its underscored twin, so both names expose the same subject
     * instance.
     */
    public final BehaviorSubject<Integer> getExternalUrlResource() {
        return get_externalUrlResource();
    }

    public final BehaviorSubject<Integer> getEmailResource() {
        return get_emailResource();
    }

    public final BehaviorSubject<Integer> getPhoneResource() {
        return get_phoneResource();
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return disposables2;
    }

    // As BrinoZaClickAction kinds 0 to 3: nothing happens until the links have loaded.
    public final void onFacebookClicked() {
        if (externalUrls != null) {
            // Facebook and Line share the external-URL subject, so a subscriber can tell them
            // apart only by the emitted value.
            get_externalUrlResource().onNext(externalUrls.facebook);
        }
    }

    public final void onLineClicked() {
        if (externalUrls != null) {
            get_externalUrlResource().onNext(externalUrls.line);
        }
    }

    public final void onEmailClicked() {
        if (externalUrls != null) {
            get_emailResource().onNext(externalUrls.email);
        }
    }

    public final void onPhoneClicked() {
        if (externalUrls != null) {
            get_phoneResource().onNext(externalUrls.phone);
        }
    }
}

package com.ralremex.passenger.ui.main.more.brinoza;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;
import kotlin.Unit;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.lanvetia.BrinoZaViewModelCallback;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

/**
 * State holder for the BrinoZa screen with three MutableValue states and one event subject.
 * dataStore is not final and stays null after construction.
 */
public final class BrinoZaViewModel extends BaseViewModel {

    public final BehaviorSubject errorState;
    public final BrinoZaViewModel selfRef;
    public final BehaviorSubject loadingState;
    public final BrinoZaViewModel selfAlias;
    public final BehaviorSubject uiState;
    public OutputExternalUrls dataStore;
    public final PublishSubject eventSubject;

    public BrinoZaViewModel(ResumeStepResolver resumeStepResolver) {
        super();
        this.uiState = BehaviorSubject.create();
        this.errorState = BehaviorSubject.create();
        this.loadingState = BehaviorSubject.create();
        this.eventSubject = PublishSubject.create();
        this.selfRef = this;
        this.selfAlias = this;
        // The subscription comes after all fields are set, because the BrinoZaViewModelCallback
        // instances hold this and may run before the constructor finishes.
        addDisposable(ObservableUtils.subscribe(
                resumeStepResolver.execute(Unit.INSTANCE),
                new BrinoZaViewModelCallback(this, 0),
                new BrinoZaViewModelCallback(this, 1)
        ));
    }

    // What BrinoZaFragment reads and calls. The three resource
    // subjects carry the string resource of the page, the email address and the phone number to
    // open; eventSubject carries the errors (see BrinoZaViewModelCallback).
    public final BrinoZaViewModel getState() {
        return selfAlias;
    }

    public final BrinoZaViewModel getBrinoZaViewModel() {
        return selfRef;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> getExternalUrlResource() {
        return uiState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> getEmailResource() {
        return errorState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Integer> getPhoneResource() {
        return loadingState;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return eventSubject;
    }

    /** A click on one of the contact icons; nothing happens until the links have loaded. */
    public final void process(BrinoZaClickAction action) {
        OutputExternalUrls urls = dataStore;
        if (urls == null) {
            return;
        }
        if (action instanceof BrinoZaClickAction.Facebook) {
            getExternalUrlResource().onNext(urls.facebook);
        } else if (action instanceof BrinoZaClickAction.Line) {
            getExternalUrlResource().onNext(urls.line);
        } else if (action instanceof BrinoZaClickAction.Gmail) {
            getEmailResource().onNext(urls.email);
        } else if (action instanceof BrinoZaClickAction.Phone) {
            getPhoneResource().onNext(urls.phone);
        }
    }

    public final BehaviorSubject<Integer> get_externalUrlResource() {
        return getExternalUrlResource();
    }

    public final BehaviorSubject<Integer> get_emailResource() {
        return getEmailResource();
    }

    public final BehaviorSubject<Integer> get_phoneResource() {
        return getPhoneResource();
    }
}

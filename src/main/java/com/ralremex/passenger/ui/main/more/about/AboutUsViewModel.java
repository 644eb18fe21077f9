/*
 * Holds the about screen's link state: the constructor subscribes once to ResumeStepResolver's
 * result with two AboutUsErrorHandler callbacks, and each click handler runs an
 * AboutUsLinkReference of a fixed kind against this view model, with the screen reading the chosen
 * link from eventSubject.
 */
package com.ralremex.passenger.ui.main.more.about;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;
import kotlin.Unit;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import aboutus.AboutUsCallback;
import aboutus.AboutUsErrorHandler;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

public final class AboutUsViewModel extends BaseViewModel implements AboutUsCallback {
    public OutputExternalUrls dataSource;
    public final BehaviorSubject loadingState;
    public final AboutUsViewModel selfRef;
    public final AboutUsViewModel selfAlias;
    public final PublishSubject eventSubject;

    public AboutUsViewModel(ResumeStepResolver resumeStepResolver) {
        super();
        this.loadingState = BehaviorSubject.create();
        this.eventSubject = PublishSubject.create();
        this.selfRef = this;
        this.selfAlias = this;

        // Comes after every subject is created, because both callbacks hold this and may run as
        // soon as the subscription starts.
        addDisposable(ObservableUtils.subscribe(
                resumeStepResolver.execute(Unit.INSTANCE),
                new AboutUsErrorHandler(this, 0),
                new AboutUsErrorHandler(this, 1)
        ));
    }

    /** The external links the screen opens, one url string resource (OutputExternalUrls) per tap (eventSubject). */
    @SuppressWarnings("unchecked")
    public final PublishSubject<Integer> get_externalUrlRes() {
        // The cast changes only the static type; the same subject object is returned.
        return (PublishSubject<Integer>) eventSubject;
    }

    public final io.reactivex.rxjava3.core.Observable<Integer> getExternalUrlRes() {
        // Typed as Observable so the screen can observe the links without being handed onNext at
        // compile time.
        return get_externalUrlRes();
    }

    public final void onFacebookClicked() {
        // Kinds 0 to 4 map one to one onto the five click methods; each click builds a fresh
        // reference.
        new aboutus.AboutUsLinkReference(this, 0).invoke();
    }

    public final void onLineClicked() {
        new aboutus.AboutUsLinkReference(this, 1).invoke();
    }

    public final void onPrivacyPolicyClicked() {
        new aboutus.AboutUsLinkReference(this, 2).invoke();
    }

    public final void onTermsAndConditionClicked() {
        new aboutus.AboutUsLinkReference(this, 3).invoke();
    }

    public final void onConsumerProtectionClicked() {
        new aboutus.AboutUsLinkReference(this, 4).invoke();
    }
}

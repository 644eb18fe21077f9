/*
 * A view model that, when built, runs the resume-step resolver once with no input and passes its
 * outcome to two OnHoldIntroductionResultHandler instances, told apart by their second argument.
 * The subscription is registered with addDisposable. inputs and outputs both alias this instance,
 * and the fragment observes uiEvents and messages.
 */
package com.ralremex.passenger.ui.transaction.introduction;

import onhold.intro.lambdas.OnHoldIntroductionResultHandler;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.util2.ObservableUtils;

import app.base.BaseViewModel;

public final class OnHoldIntroductionViewModel extends BaseViewModel {
    public OutputExternalUrls coordinator;
    public final OnHoldIntroductionViewModel inputs = this;
    public final OnHoldIntroductionViewModel outputs = this;
    public final PublishSubject uiEvents = PublishSubject.create();
    public final PublishSubject messages = PublishSubject.create();

    public OnHoldIntroductionViewModel(ResumeStepResolver resumeStepResolver) {
        // The subscription starts inside the constructor, so the resolver runs as soon as the view
        // model is created, before any view subscribes. Values sent to the plain PublishSubjects
        // before then are not replayed.
        addDisposable(ObservableUtils.subscribe(resumeStepResolver.execute(Unit.INSTANCE), new OnHoldIntroductionResultHandler(this, 0), new OnHoldIntroductionResultHandler(this, 1)));
    }
}

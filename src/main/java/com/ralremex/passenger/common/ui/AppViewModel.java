package com.ralremex.passenger.common.ui;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.base.BaseViewModel;

public final class AppViewModel extends BaseViewModel
{
    /**
     * Both fields hold this same instance, set at construction.
     */
    public final AppViewModel selfRef = this;
    public final AppViewModel selfRefAlias = this;

    public final PublishSubject eventTracker = PublishSubject.create();

    /** This view model and its event stream under the names app.wallet.consent.TermsActionLambda signals through. */
    public final AppViewModel events = this;
    public final PublishSubject signal = eventTracker;
}

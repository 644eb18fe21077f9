package com.ralremex.passenger.ui.campaign;

import androidx.work.n_2;

import app.base.BaseViewModel;
import app.campaign.ErrorForwarder;
import lang.UnitValue;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.ticket.TokenUseCase;
import app.util2.ObservableUtils;

/**
 * Field initializers run before the constructor body, so disposables5 exists when the subscription
 * below is made.
 */
public final class CampaignViewModel extends BaseViewModel {
    public final CampaignViewModel selfRef = this;
    public final PublishSubject disposables5 = PublishSubject.create();
    public final BehaviorSubject stateSubject = BehaviorSubject.create();

    public CampaignViewModel(TokenUseCase observeTokenUseCase) {
        // Token results are subscribed once here; errors go to disposables5 through
        // ErrorForwarder.
        this.addDisposable(ObservableUtils.subscribe(observeTokenUseCase.execute(UnitValue.INSTANCE), new ErrorForwarder(this.disposables5), new n_2(this, 3)));
    }

    /** This view model under the name the campaign screen reads its streams through. */
    public final CampaignViewModel getSelf() {
        return selfRef;
    }

    /** The screen's one-off events (the forwarded request errors), as the campaign screen observes them. */
    public final PublishSubject getEventSubject() {
        return disposables5;
    }
}

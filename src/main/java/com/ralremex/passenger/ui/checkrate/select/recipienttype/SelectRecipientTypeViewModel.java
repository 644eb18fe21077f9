package com.ralremex.passenger.ui.checkrate.select.recipienttype;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.base.BaseViewModel;

public final class SelectRecipientTypeViewModel extends BaseViewModel {
    /**
     * Both fields refer to this same instance.
     */
    public final SelectRecipientTypeViewModel self = this;
    public final SelectRecipientTypeViewModel selfCopy = this;
    /**
     * Starts with no value.
     */
    public final BehaviorSubject subject = BehaviorSubject.create();
}

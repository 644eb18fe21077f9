/*
 * Keeps the latest list of recipient-type UI models in a BehaviorRelay that
 * getSelectRecipientTypes returns; self, selfCopy and selfAlias all point at this same instance.
 */
package com.ralremex.passenger.ui.checkrate.select.recipienttype;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.base.BaseViewModel;

public final class SelectRecipientTypeViewModel extends BaseViewModel {
    public final SelectRecipientTypeViewModel self = this;
    public final SelectRecipientTypeViewModel selfCopy = this;
    /**
     * Created empty: a subscriber gets nothing until a list is accepted, then the most recent list
     * on subscribing.
     */
    public final com.jakewharton.rxrelay3.BehaviorRelay<java.util.List<app.model.recipient.RecipientTypeUiModel>> subject = com.jakewharton.rxrelay3.BehaviorRelay.create();

    /** This view model and its recipient-type list under the names the screen uses. */
    public final SelectRecipientTypeViewModel selfAlias = this;

    public final com.jakewharton.rxrelay3.BehaviorRelay<java.util.List<app.model.recipient.RecipientTypeUiModel>> getSelectRecipientTypes() {
        return subject;
    }
}

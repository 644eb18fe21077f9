package com.ralremex.passenger.ui.checkrate.select.recipienttype;

import ln.MutableValue;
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
    public final MutableValue subject = MutableValue.create();
}

package com.ralremex.passenger.common.ui;

import observers.ErrorObserver;

import app.base.BaseViewModel;

public final class AppViewModel extends BaseViewModel
{
    /**
     * Both fields hold this same instance, set at construction.
     */
    public final AppViewModel selfRef = this;
    public final AppViewModel selfRefAlias = this;

    public final ErrorObserver eventTracker = new ErrorObserver();
}

package com.ralremex.passenger.ui.signup.introduction;

import ln.ErrorObserver;

import app.settings.SettingsCompletableUseCase;

import app.base.BaseViewModel;

/**
 * The use case comes in through the constructor, and both observers are created fresh with each
 * view model instance.
 */
public final class IntroductionViewModel extends BaseViewModel {
    public final IntroductionViewModel self = this;
    public final ErrorObserver eventChannel = new ErrorObserver();
    public final ErrorObserver effectChannel = new ErrorObserver();
    public final SettingsCompletableUseCase repository;

    public IntroductionViewModel(SettingsCompletableUseCase repository) {
        this.repository = repository;
    }
}

package com.ralremex.passenger.ui.signup.introduction;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.settings.SettingsCompletableUseCase;

import app.base.BaseViewModel;

/**
 * The use case comes in through the constructor, and both observers are created fresh with each
 * view model instance.
 */
public final class IntroductionViewModel extends BaseViewModel {
    public final IntroductionViewModel self = this;
    public final PublishSubject eventChannel = PublishSubject.create();
    public final PublishSubject effectChannel = PublishSubject.create();
    public final SettingsCompletableUseCase repository;

    public IntroductionViewModel(SettingsCompletableUseCase repository) {
        this.repository = repository;
    }

    // The names IntroductionFragment and its callbacks use. A
    // language change that went through is signalled on eventChannel (NavigationDispatchLambda
    // kind 5), its errors on effectChannel (OnboardingCallback kind 6).
    @SuppressWarnings("unchecked")
    public final PublishSubject<Object> getLanguageUpdated() {
        return eventChannel;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Object> getErrorChannel() {
        return effectChannel;
    }
}

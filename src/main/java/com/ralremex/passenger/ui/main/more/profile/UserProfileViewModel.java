package com.ralremex.passenger.ui.main.more.profile;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.navigation2.ResumeStepResolver;

import reactive.ErrorObserver;
import reactive.MutableValue;

/**
 * inputs and outputs both point at this instance. No work starts in the constructor, and
 * stateSubject starts empty.
 */
@HiltViewModel
public final class UserProfileViewModel extends BaseViewModel {
    public final ResumeStepResolver userRepository;
    public final ResumeStepResolver sessionStore;
    public final UserProfileViewModel inputs;
    public final UserProfileViewModel outputs;
    public final MutableValue stateSubject = MutableValue.createEmpty();
    public final ErrorObserver eventSource = new ErrorObserver();
    @javax.inject.Inject
    public UserProfileViewModel(ResumeStepResolver userRepository, ResumeStepResolver sessionStore) {
        super();
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;
        inputs = this;
        outputs = this;
    }
}

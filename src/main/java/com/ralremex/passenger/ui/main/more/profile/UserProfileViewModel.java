package com.ralremex.passenger.ui.main.more.profile;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.navigation2.ResumeStepResolver;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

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
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject eventSource = PublishSubject.create();
    /** The names UserProfileConsumer reads the two subjects by. */
    public final BehaviorSubject _userProfileUiModel = stateSubject;
    public final PublishSubject _error = eventSource;
    @javax.inject.Inject
    public UserProfileViewModel(ResumeStepResolver userRepository, ResumeStepResolver sessionStore) {
        super();
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;
        inputs = this;
        outputs = this;
    }

    // The names UserProfileFragment reads. stateSubject holds the
    // profile to show and eventSource the errors (see OnNextAdapter's two modes).
    public final UserProfileViewModel getState() {
        return outputs;
    }

    public final UserProfileViewModel getGetAction() {
        return inputs;
    }

    /** Loads the profile of the given user state (UserProfileConsumer's default kind). */
    public final void loadUserProfile(Object userState) {
        new app.profile3.UserProfileConsumer(this, 2).accept(userState);
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<app.uimodel.UserProfileUiModel> getUserProfileUiModel() {
        return stateSubject;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return eventSource;
    }
}

package com.ralremex.passenger.common.ui.user;

import app.dispatch5.ActionConsumer;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import combiners.ResultCombiners;

import app.address.errors.DocumentRequestDispatcher;

import app.rx.errors.RxDefaultErrorMapper;

import events.EventProcessor;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableDoOnEach;
import flowables.FlatMapFlowable;
import flowables.ObserveOnFlowable;
import flowables.SessionStoreFlowable;

import app.action.ErrorForwarder;
import app.action.UserViewModelHandler;

import io.reactivex.rxjava3.internal.functions.Functions;
import app.util2.ObservableUtils;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import kotlin.Unit;

import app.ui.input.ResultMapper;

import noop.NoOpSource;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import schedulers.SchedulersProvider;

import app.auth.session.LoggedInVerified;
import app.auth.session.ShowPinRequest;

import profile.SettingsSingleSource;

import app.error.SecuredStorageSingle;

import subscribers.ErrorCatchingSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import tokens.TokenStore;

import app.errors.BiometricAvailabilityUseCase;
import app.errors.MultiActionUseCase;
import app.errors.SchedulerConfigStore;

/**
 * Holds the current user state and listens for token-expiry events for its whole lifetime.
 * Failures from the refresh and fetch calls are reported through errorEvents.
 */
public final class UserViewModel extends BaseViewModel {
    public final DocumentRequestDispatcher profileService;
    public final UserViewModel selfRef;
    public final BehaviorSubject currentUserState;
    public final BiometricAvailabilityUseCase authService;
    public final BehaviorSubject userStateAlias;
    public final SecuredStorageSingle userRepository;
    public final PublishSubject errorEvents;
    public final MultiActionUseCase tokenRepository;
    public final SettingsSingleSource repository;
    public final UserViewModel selfAlias;
    public final BehaviorSubject loadingSubject;
    public final PublishSubject errorSubject;
    public final BehaviorSubject resultSubject;

    public UserViewModel(
            SettingsSingleSource repository,
            SecuredStorageSingle userRepository,
            MultiActionUseCase tokenRepository,
            BiometricAvailabilityUseCase authService,
            DocumentRequestDispatcher profileService,
            SchedulerConfigStore configStore
    ) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.tokenRepository = tokenRepository;
        this.authService = authService;
        this.profileService = profileService;

        selfRef = this;
        selfAlias = this;
        currentUserState = BehaviorSubject.create();
        userStateAlias = currentUserState;
        errorEvents = PublishSubject.create();
        loadingSubject = BehaviorSubject.create();
        errorSubject = PublishSubject.create();
        resultSubject = BehaviorSubject.create();

        // Token-expiry pipeline: events from TokenStore are taken through the background scheduler
        // and delivered on the main thread. Each is mapped by ResultMapper, and errors also go to
        // ActionConsumer before the subscriber sees them.
        EventProcessor tokensExpiredProcessor = TokenStore.tokensExpiredProcessor;
        Intrinsics.checkNotNullExpressionValue(tokensExpiredProcessor, "tokensExpiredProcessor");
        Scheduler schedulerOut = io.reactivex.rxjava3.schedulers.Schedulers.io();
        SessionStoreFlowable sessionStoreFlowable = new SessionStoreFlowable(tokensExpiredProcessor, schedulerOut);
        Scheduler schedulerMain = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        // ObserveOnFlowable needs a positive buffer, so a non-positive size fails here, before the
        // chain is built.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        ObserveOnFlowable flowable = new ObserveOnFlowable(sessionStoreFlowable, schedulerMain, bufferSize);
        RxDefaultErrorMapper errorMapper = new RxDefaultErrorMapper(configStore, 0);
        ResultMapper resultMapper = new ResultMapper(3, errorMapper);
        FlatMapFlowable flatMapFlowable = new FlatMapFlowable(flowable, resultMapper, 0);
        ActionConsumer onError = new ActionConsumer(configStore, 3);

        // Only the onError hook does work in this stage. The next, complete and after-terminate
        // hooks are empty.
        io.reactivex.rxjava3.functions.Consumer onNext = Functions.emptyConsumer();
        Objects.requireNonNull(onNext, "onNext is null");
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        Objects.requireNonNull(onComplete, "onComplete is null");
        Flowable doOnEach = new FlowableDoOnEach(flatMapFlowable, onNext, onError, onComplete, onComplete);

        ErrorForwarder forwarder = new ErrorForwarder(errorEvents, 0);
        UserViewModelHandler handler = new UserViewModelHandler(this, 0);
        NoOpSource noOpSource = NoOpSource.instance;
        Consumer consumer = ObservableUtils.toConsumer(handler);
        Consumer errorConsumer = ObservableUtils.toErrorConsumer(forwarder);
        Action action = ObservableUtils.toAction(noOpSource);
        Objects.requireNonNull(consumer, "onNext is null");
        Objects.requireNonNull(errorConsumer, "onError is null");
        Objects.requireNonNull(action, "onComplete is null");
        // RequestMax requests Long.MAX_VALUE on subscribe, so backpressure never throttles the
        // expiry stream.
        ErrorCatchingSubscriber subscriber = new ErrorCatchingSubscriber(consumer, errorConsumer, action, FlowableInternalHelper.RequestMax.INSTANCE);
        // The subscription starts in the constructor and is registered so it ends with the
        // ViewModel.
        doOnEach.subscribe(subscriber);
        addDisposable(subscriber);
        // Nothing else loads the session: the session state becomes the first user state
        // (the splash routes on it), then the user and tokens are read (handler tag 4 asks for the
        // PIN when a session is stored), in that order: handler tag 3 withdraws any PIN request.
        loadUserState();
    }

    // The session source's state (LoggedOut, LoggedIn, or the verified/non-verified user
    // when a token is in memory) goes to handler tag 3, a failure to handler tag 2 (SessionFailed);
    // after either, the user and tokens are read.
    public final void loadUserState() {
        addDisposable(ObservableUtils.subscribeTo(repository.execute(Unit.INSTANCE).doAfterTerminate(this::fetchUserAndTokens), new UserViewModelHandler(this, 2), new UserViewModelHandler(this, 3)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Unit unit = Unit.INSTANCE;
        // The base class is cleared first, then the authService call is started and its handle
        // registered.
        addDisposable(authService.execute(unit).subscribe());
    }

    public final void refreshUser() {
        // The refresh runs only in the LoggedInVerified state. Any other state, including no value
        // yet, makes this call a no-op.
        if (currentUserState.getValue() instanceof LoggedInVerified) {
            Unit unit = Unit.INSTANCE;
            Single result = profileService.execute(unit);
            PublishSubject errorEvents = this.errorEvents;
            Intrinsics.checkNotNullExpressionValue(errorEvents, "_error");
            // Failures go to errorEvents through forwarder tag 1, and results go to handler tag 1.
            addDisposable(ObservableUtils.subscribeTo(result, new ErrorForwarder(errorEvents, 1), new UserViewModelHandler(this, 1)));
        }
    }

    public final BehaviorSubject currentUserState() {
        BehaviorSubject currentUserState = this.currentUserState;
        Intrinsics.checkNotNullExpressionValue(currentUserState, "_currentUserState");
        return currentUserState;
    }

    public final void fetchUserAndTokens() {
        Unit unit = Unit.INSTANCE;
        // The user and token requests are combined by pairCombiner. Failures go to errorEvents
        // through forwarder tag 2, and the pair goes to handler tag 4.
        Single single = Single.zip(userRepository.execute(unit), tokenRepository.execute(unit), ResultCombiners.pairCombiner);
        PublishSubject errorEvents = this.errorEvents;
        Intrinsics.checkNotNullExpressionValue(errorEvents, "_error");
        addDisposable(ObservableUtils.subscribeTo(single, new ErrorForwarder(errorEvents, 2), new UserViewModelHandler(this, 4)));
    }
    // The screens reach the view model's inputs and outputs through these two views of it.
    public final UserViewModel getInputs() {
        return this;
    }

    public final UserViewModel getOutputs() {
        return this;
    }

    // The getter form of currentUserState() the screens call.
    public final BehaviorSubject getCurrentUserState() {
        return currentUserState();
    }

    // outputs.loading is the loading subject.
    public final BehaviorSubject<Boolean> getLoading() {
        return loadingSubject;
    }

    // The handler's name for the user-state subject.
    public final BehaviorSubject getSessionStateSubject() {
        return currentUserState;
    }

    // Whether a required address purpose is missing, and the PIN requests, as the handler emits them
    // (the latest request is kept until MainActivityConsumer, which subscribes in onStart, clears it).
    public final BehaviorSubject<Boolean> missingAddressSubject = BehaviorSubject.create();
    public final BehaviorSubject<ShowPinRequest> showPinSubject = BehaviorSubject.create();

    // inputs.refreshSelf() and refresh(force) are the user refresh (it runs only when verified).
    public final void refreshSelf() {
        refreshUser();
    }

    public final void refresh(boolean force) {
        refreshUser();
    }

    // The names other screens use for the same user-state stream and commands.
    // userState: the current user once, as a Single.
    public final Single getUserState() {
        return currentUserState.firstOrError();
    }

    // state.user / outputs.user(): the user-state stream.
    public final UserViewModel getState() {
        return this;
    }

    public final io.reactivex.rxjava3.core.Observable getUser() {
        return currentUserState;
    }

    public final io.reactivex.rxjava3.core.Observable user() {
        return currentUserState;
    }

    // The user-state stream under the name the visa onboarding and PIN screens observe it.
    public final io.reactivex.rxjava3.core.Observable observe() {
        return currentUserState;
    }

    // The view model as the user source the check-rate screen watches (the same stream).
    public final UserViewModel userSource = this;

    public final io.reactivex.rxjava3.core.Observable watch() {
        return currentUserState;
    }

    // latest(): the current user once.
    public final Single latest() {
        return currentUserState.firstOrError();
    }

    // input/output: the same object, as inputs/outputs.
    public final UserViewModel getInput() {
        return this;
    }

    public final UserViewModel getOutput() {
        return this;
    }

    // refreshUser(force): the refresh above (it runs only when verified).
    public final void refreshUser(boolean force) {
        refreshUser();
    }

    // refreshUser(force, onComplete), as the PIN, passport, registration and consent screens call it
    // (app.util2.UseCaseRunner, ObservableExtensions, extensions.refreshUser): the refresh above, then onComplete
    // once the user read again is in (the PIN screen routes on the state it then holds).
    public final void refreshUser(boolean force, kotlin.jvm.functions.Function0 onComplete) {
        refreshUser();
        // The session's user is read again (as loadUserState does); a changed state goes to
        // handler tag 3 (an unchanged one would withdraw a PIN request still on its way to the
        // activity); once the new state is in, finishRefreshingUser tells the screens that wait
        // for the refresh (the document hub), and onComplete runs (after a failure as well).
        addDisposable(ObservableUtils.subscribeTo(repository.execute(Unit.INSTANCE).doAfterTerminate(() -> {
            if (onComplete != null) {
                onComplete.invoke();
            }
        }), new UserViewModelHandler(this, 2), state -> {
            if (!java.util.Objects.equals(state, currentUserState.getValue())) {
                new UserViewModelHandler(this, 3).invoke(state);
            }
            finishRefreshingUser.onNext(Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
    }

    // The consent screens refresh the user through this name (the view model itself, as pinAuthenticator).
    public final UserViewModel consentSubmission = this;

    // Emits once a user refresh has finished.
    public final PublishSubject<Unit> finishRefreshingUser = PublishSubject.create();

    // The PIN prompt requests, as the activity reads them (pinAuthenticator/pinController are this view model).
    public final UserViewModel pinAuthenticator = this;
    public final UserViewModel pinController = this;
    public final PublishSubject<Unit> _showPinToAuthenticate = PublishSubject.create();

    // Navigation commands of the consent screen: each is emitted for the activity to act on.
    public final PublishSubject<com.ralremex.passenger.data.model.parcelable.ResumeDestination> navigateToEKycOnboardingEvent = PublishSubject.create();
    public final PublishSubject<Unit> finishConsentEvent = PublishSubject.create();
    public final PublishSubject<Unit> logoutEvent = PublishSubject.create();

    public final void navigateToEKycOnboarding(com.ralremex.passenger.data.model.parcelable.ResumeDestination destination) {
        navigateToEKycOnboardingEvent.onNext(destination);
    }

    public final void finishConsent() {
        finishConsentEvent.onNext(Unit.INSTANCE);
    }

    public final void logout() {
        logoutEvent.onNext(Unit.INSTANCE);
    }

    // inputs.getAllAddressList() asks for the user (with the addresses) again; the
    // screen then waits for finishRefreshingUser, so it is the refresh that emits it.
    public final void getAllAddressList() {
        refreshUser(true, null);
    }

    // The show-home events the completion screen records; emitted here, nothing in
    // this view model consumes them yet.
    public final PublishSubject<Object> showHomeEvents = PublishSubject.create();

    public final void recordEventShowHome(Object event) {
        showHomeEvents.onNext(event);
    }

    // outputs.userData() / outputs.userObservable: the user-state stream.
    public final io.reactivex.rxjava3.core.Observable userData() {
        return currentUserState;
    }

    public final io.reactivex.rxjava3.core.Observable getUserObservable() {
        return currentUserState;
    }

    // outputs.isCompleteAdditionalAddress: the negation of missingAddressSubject.
    public final io.reactivex.rxjava3.core.Observable<Boolean> getIsCompleteAdditionalAddress() {
        return missingAddressSubject.map(missing -> !missing);
    }

    // seenToAllNotifications(): emitted for whoever marks the notifications seen; nothing here
    // consumes it yet.
    public final PublishSubject<Unit> seenToAllNotificationsEvents = PublishSubject.create();

    public final void seenToAllNotifications() {
        seenToAllNotificationsEvents.onNext(Unit.INSTANCE);
    }

    // promptEvent.call(): emits on promptEvents; nothing here consumes it yet.
    public final PublishSubject<Unit> promptEvents = PublishSubject.create();
    public final java.util.concurrent.Callable<Unit> promptEvent = () -> {
        promptEvents.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    };

    // outputs.userProfile(): the signed-in user's person record (with the profile's e-mail
    // contact and occupation) as the registration form prefills it, for each user state that holds
    // a profile with a person.
    public final io.reactivex.rxjava3.core.Observable<com.ralremex.passenger.data.model.uimodel.PersonUiModel> userProfile() {
        return currentProfile().filter(profile -> profile.person != null).map(profile ->
                com.ralremex.passenger.data.model.uimodel.PersonUiModelKt.toPersonUiModel(profile.person, null,
                        com.ralremex.passenger.data.model.uimodel.PersonUiModelKt.toEmailContact(profile.contacts),
                        profile.occupation != null ? profile.occupation : ""));
    }

    // The profile of each user state that holds one (verified or not yet verified).
    public final io.reactivex.rxjava3.core.Observable<app.payment.UserProfile> currentProfile() {
        io.reactivex.rxjava3.core.Observable<Object> states = currentUserState;
        return states.filter(state -> state instanceof LoggedInVerified || state instanceof app.auth.session.LoggedInNonVerified)
                .map(state -> state instanceof LoggedInVerified ? ((LoggedInVerified) state).userProfile
                        : ((app.auth.session.LoggedInNonVerified) state).userProfile);
    }

    // The current user's profile once, as a Single (for callers that wait for one profile).
    public final Single<app.payment.UserProfile> latestProfile() {
        return currentProfile().firstOrError();
    }

    // The passport and certificate confirmation screens reload the user before going on.
    // fetchProfileUseCase.setForceRefresh() and userSession (see session.invalidate) are this view
    // model's user refresh; the screens then read the user through userRepository.
    public final UserViewModel fetchProfileUseCase = this;
    public final UserViewModel userSession = this;

    public final void setForceRefresh() {
        refreshUser();
    }
}

/*
 * Backs the PIN screen for several flows: it holds the use cases it is given, reads the running
 * flow from saved state, and reports results to the fragment through subjects. The fragment reads
 * them through Output, whose getters each map one result name to one subject field, for example
 * getIsLoading to resultSubject and getError to failureSubject. Failures pass through
 * handleFailure, which runs the logout use case first for an invalid session and otherwise
 * publishes the throwable on failureSubject. Biometric availability is requested from the
 * constructor, so its answer can arrive before the fragment subscribes.
 */
package com.ralremex.passenger.ui.common.pin;

import io.reactivex.rxjava3.core.Single;

import androidx.lifecycle.SavedStateHandle;

import com.ralremex.passenger.data.error.auth.AuthenticationError;
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator;
import com.ralremex.passenger.data.model.parcelable.PinParcel;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.action.ActionRunnable;

import app.auth.session2.AuthTokens;

import app.pin.callbacks.PinVerifyResultHandler;
import app.pin.callbacks.PinViewModelAction;

import app.auth.usecase.RefreshSessionUseCase;
import app.auth.usecase.SetupProfileUseCase;
import app.auth.usecase.ValidateSessionInputUseCase;
import app.auth.usecase.VerifyTransactionalUseCase;

import app.tracking.AppsFlyerEventUseCase;
import app.tracking.ProfileActionUseCase;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import kotlin.Unit;

import app.logout.usecase.LogoutUseCase;

import kotlin.collections.EmptyList;

import app.error.mapper.AppActionTask;

import app.data.mapper.LocaleLookupUseCase;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.error.SecuredStorageSingle;

import app.data.repository.RequestUseCase;

import app.errors.BiometricAvailabilityUseCase;
import app.errors.MultiActionUseCase;

import app.membership.errors.InputSubmitter;

import app.callbacks.MultiTaskHandler;

import app.settings2.VersionCheckUseCase;

import app.util2.ObservableUtils;

import app.onboarding.CreateCredentialAction;

import app.base.BaseViewModel;

import app.errors2.UpdatePinUseCase;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

public final class PinViewModel extends BaseViewModel {

	public final UpdatePinUseCase pinRepository;

	public final ValidateSessionInputUseCase pinValidator;
	public final AppActionTask sessionRepository;
	public final CreateCredentialAction pinUseCase;
	public final LocaleLookupUseCase deviceInfo;
	public final RequestUseCase limitTracker;
	public final AppsFlyerEventUseCase tokenStore;
	public final BiometricAvailabilityUseCase timerSource;
	public final InputSubmitter eventLogger;
	public final MultiActionUseCase parcelStore;
	public final PinFlowIndicator flowIndicator;
	public final ProfileActionUseCase otpStore;
	public final SecuredStorageSingle preferences;
	public final VerifyTransactionalUseCase pinStore;
	public final RefreshSessionUseCase verifyUseCase;
	public final RequestUseCase attemptTracker;
	public final SetupProfileUseCase resendUseCase;
	public final AppActionTask lockoutUseCase;
	public final AppActionTask biometricUseCase;
	public final LogoutUseCase countryRepository;
	public final VersionCheckUseCase networkMonitor;

	public final PinViewModel self;
	public final PinViewModel selfCopy;

	/**
	 * Only errorSubject and resultSubject are BehaviorSubjects, which replay their latest value to
	 * a new subscriber; the PublishSubjects deliver only what is pushed after a subscription.
	 */
	public final PublishSubject dialogSubject;
	public final PublishSubject toastSubject;
	public final PublishSubject navigationSubject;
	public final BehaviorSubject resultSubject;
	public final BehaviorSubject errorSubject;
	public final PublishSubject failureSubject;
	public final PublishSubject loadingSubject;
	public final PublishSubject successSubject;

	public List pendingItems;

	public PinViewModel(
	      CreateCredentialAction pinUseCase,
	      SetupProfileUseCase resendUseCase,
	      RefreshSessionUseCase verifyUseCase,
	      ValidateSessionInputUseCase pinValidator,
	      VerifyTransactionalUseCase pinStore,
	      RequestUseCase attemptTracker,
	      AppActionTask sessionRepository,
	      BiometricAvailabilityUseCase timerSource,
	      UpdatePinUseCase pinRepository,
	      LogoutUseCase countryRepository,
	      AppActionTask lockoutUseCase,
	      AppActionTask biometricUseCase,
	      MultiActionUseCase parcelStore,
	      RequestUseCase limitTracker,
	      InputSubmitter eventLogger,
	      VersionCheckUseCase networkMonitor,
	      SecuredStorageSingle preferences,
	      ProfileActionUseCase otpStore,
	      LocaleLookupUseCase deviceInfo,
	      AppsFlyerEventUseCase tokenStore,
	      BiometricAvailabilityUseCase biometricAvailability,
	      SavedStateHandle savedStateHandle
	) {
		// Stores the injected use cases. biometricAvailability has the same type as timerSource
		// but is kept in no field; it is only subscribed at the end of the constructor.
		this.pinUseCase = pinUseCase;
		this.resendUseCase = resendUseCase;
		this.verifyUseCase = verifyUseCase;
		this.pinValidator = pinValidator;
		this.pinStore = pinStore;
		this.attemptTracker = attemptTracker;
		this.sessionRepository = sessionRepository;
		this.timerSource = timerSource;
		this.pinRepository = pinRepository;
		this.countryRepository = countryRepository;
		this.lockoutUseCase = lockoutUseCase;
		this.biometricUseCase = biometricUseCase;
		this.parcelStore = parcelStore;
		this.limitTracker = limitTracker;
		this.eventLogger = eventLogger;
		this.networkMonitor = networkMonitor;
		this.preferences = preferences;
		this.otpStore = otpStore;
		this.deviceInfo = deviceInfo;
		this.tokenStore = tokenStore;
		self = this;
		selfCopy = this;

		errorSubject = BehaviorSubject.create();
		loadingSubject = PublishSubject.create();
		successSubject = PublishSubject.create();
		navigationSubject = PublishSubject.create();
		dialogSubject = PublishSubject.create();
		toastSubject = PublishSubject.create();
		resultSubject = BehaviorSubject.create();
		failureSubject = PublishSubject.create();

		// Starts as Kotlin's EmptyList singleton rather than null, so reading it before anything
		// assigns it yields an empty list.
		pendingItems = EmptyList.INSTANCE;

		// Example: a missing "pinParcel" entry, or a parcel whose getFlowIndicator() is null, both
		// give SEND_MONEY; any non-null flow from the parcel is kept as is.
		PinParcel parcel = (PinParcel) savedStateHandle.get("pinParcel");
		if (parcel == null || parcel.getFlowIndicator() == null) {
			flowIndicator = PinFlowIndicator.SEND_MONEY;
		} else {
			flowIndicator = parcel.getFlowIndicator();
		}

		// Subscribes while the view model is still being built and hands the results to
		// PinVerifyResultHandler and PinViewModelAction; the subscription is registered with
		// addDisposable.
		addDisposable(ObservableUtils.subscribeBy(
		      biometricAvailability.execute(Unit.INSTANCE),
		       new PinVerifyResultHandler(this, 0),
		       new PinViewModelAction(this, 0)
		));
	}

	/** The streams the fragment observes, under the names it reads them by. */
	public final Output output = new Output();

	/** This view model itself, as the biometric-permission holder the fragment's callbacks read. */
	public final PinViewModel biometricViewModel = this;

	/** Whether biometric sign-in may be offered for the current flow. */
	public final BehaviorSubject get_isBiometricAuthPermitted() {
		// Same subject as Output.getIsBiometricAuthPermitted. As a BehaviorSubject with no
		// default, it gives nothing until a value is pushed, then the latest one.
		return errorSubject;
	}

	/**
	 * Each getter only returns one of the enclosing view model's subjects. To emit a given result,
	 * push to the subject its getter returns, for instance toastSubject for finish-set-PIN.
	 */
	public final class Output {
		/** Unit once the PIN of a new registration is created and saved. */
		public final PublishSubject getFinishSetPinForRegistration() {
			// A PublishSubject: an emission made while the fragment is not subscribed is lost.
			return toastSubject;
		}

		/** The profile once sign-in with the PIN succeeded. */
		public final PublishSubject getFinishSignIn() {
			return successSubject;
		}

		/** Unit once the PIN was validated. */
		public final PublishSubject getFinishValidatePin() {
			return navigationSubject;
		}

		/** The transaction token once the PIN was validated for a new outbound transfer. */
		public final PublishSubject getFinishValidateForCreateOutboundTransfer() {
			return dialogSubject;
		}

		/** Unit once a reset PIN was saved. */
		public final PublishSubject getFinishResetPin() {
			return loadingSubject;
		}

		public final BehaviorSubject getIsLoading() {
			// resultSubject is a BehaviorSubject, so a fragment that subscribes again gets the
			// current loading state at once.
			return resultSubject;
		}

		public final PublishSubject getError() {
			// failureSubject is the stream handleFailure publishes on.
			return failureSubject;
		}

		public final BehaviorSubject getIsBiometricAuthPermitted() {
			return errorSubject;
		}
	}

	public static void handleFailure(PinViewModel viewModel, Throwable throwable) {
		// Only this subtype triggers logout; any other throwable, including other
		// AuthenticationError types, goes straight to failureSubject.
		if (throwable instanceof AuthenticationError.SessionInvalidAuthenticationError) {
			// An invalid session logs the user out before the error is handled.
			Completable completable =
			            viewModel.countryRepository.execute(Unit.INSTANCE);
			ActionRunnable actionRunnable = new ActionRunnable(viewModel, 2, throwable);
			// If the logout fails, the original throwable is published, not the logout error. If
			// it completes, actionRunnable runs instead and nothing is published here.
			CallbackCompletableObserver consumer = new CallbackCompletableObserver(e -> viewModel.failureSubject.onNext(throwable), actionRunnable);
			completable.subscribe(consumer);
			// The observer is also a Disposable, and registering it with addDisposable ties the
			// pending logout to the view model's other subscriptions.
			viewModel.addDisposable(consumer);
		} else {
			viewModel.failureSubject.onNext(throwable);
		}
	}

	public final Completable createPinFlow(AuthTokens tokens) {
		// Nothing runs until the returned Completable is subscribed. Then preferences is executed
		// with Unit, and its value goes to MultiTaskHandler along with the tokens; the Completable
		// the handler returns becomes the result.
		Single single = preferences.execute(Unit.INSTANCE);
		MultiTaskHandler handler = new MultiTaskHandler(this, 10, tokens);
		return single.flatMapCompletable(handler);
	}

	/** handleFailure for this view model, under the name PinResultFunction calls. */
	public final void resolveAuthenticationError(Throwable throwable) {
		handleFailure(this, throwable);
	}
}

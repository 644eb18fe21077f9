package com.ralremex.passenger.ui.main.home;

import checkrate.RateStateCallback;
import app.checkrate.ResultCallback;

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;

import app.profile2.DispatchLambda;

import kotlin.Pair;
import kotlin.Unit;

import belmevo.BelmeVoUseCase;

import app.home.actions.HomeCallbackFunction;
import app.home.actions.HomeDependencies;
import app.home.actions.HomeViewModelConsumer;
import app.home.actions.HomeViewModelFunction;
import app.home.actions.HomeViewModelLambda;
import app.home.actions.HomeViewModelRunnable;

import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;

import app.error.mapper.AppActionTask;

import app.payment.UserProfile;

import app.payout2.PayoutMethodBottomSheetUiModel;

import app.errors.MultiActionUseCase;

import obberex.ObbeRexViewModel2;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.data.remote.RemoteDataSource;

import app.address.errors.DocumentRequestDispatcher;

import scheduling.SchedulersProvider;

import app.auth.session.ExpiredOrRevoked;
import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.auth.session.LoggedInVerified;
import app.auth.session.LoggedOut;

import profile.SettingsSingleSource;

import app.error.SecuredStorageSingle;

import app.util2.ObservableUtils;

import app.tracking.AppsFlyerEventUseCase;

import app.transform.ResponseMappers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.session.usecase.DelayedRequestUseCase;

import app.error.mapping.WalletActionUseCase;

import world.WorldWrapper;

import worldflags.WorldWrapperImpl;

import zip.Zippers;

import java.util.List;

/**
 * Home screen view model. It picks a ViewState from the session state, loads rate and balance
 * together, and tracks the selected payout method.
 */
public final class HomeViewModel extends AdvancedCheckRateViewModel implements HomeDependencies {

	/**
	 * Chosen in onUserState from the session state type.
	 */
	public enum ViewState {
		ANONYMOUS_VIEW,
		VERIFIED_VIEW,
		INCOMPLETE_VIEW,
		NON_VERIFIED_VIEW;

		ViewState() {
		}
	}

	public final DocumentRequestDispatcher userRepository;
	public final WalletActionUseCase sessionRepository;
	public final ObbeRexViewModel2 currencyFormatter;
	public final AppsFlyerEventUseCase navigator;
	public final DocumentRequestDispatcher notificationSource;
	public final AppActionTask currencyRepository;
	public final WorldWrapper featureFlags;
	/** The same WorldWrapper, under the name HomeViewModelFunction reads it by. */
	public final WorldWrapper worldWrapper;
	public final MultiActionUseCase rateRepository;
	public final RemoteDataSource balanceRepository;
	public final RemoteDataSource transferRepository;

	public final SecuredStorageSingle amountSubject;
	public final SecuredStorageSingle feeSubject;
	public final SecuredStorageSingle limitSubject;
	public final SecuredStorageSingle rateSubject;

	public final PublishSubject errorEvents;
	public final BehaviorSubject unreadNotificationState;

	public final BehaviorSubject refreshSignal;
	public final BehaviorSubject verifiedState;

	public final BehaviorSubject amountEvents;
	public final PublishSubject payoutEvents;

	public final BehaviorSubject recipientState;
	public final PublishSubject transactionEvents;
	public final BehaviorSubject feeState;

	public final PublishSubject navigationEvents;
	public final PublishSubject dismissEvents;

	public List recipients;
	public PayoutMethodBottomSheetUiModel selectedPayoutMethod;

	public final PublishSubject loadingEvents;

	public final PublishSubject successEvents;

	public final BehaviorSubject limitState;
	public final BehaviorSubject balanceState;

	public final HomeViewModel viewModelRef;
	public final HomeViewModel viewModelOwner;

	/** Loading and ready flags that HomeViewModelConsumer and HomeViewModelRunnable set around the wallet balance and recipient payout loads. */
	public final BehaviorSubject<Boolean> isWalletBalanceLoading = BehaviorSubject.create();
	public final BehaviorSubject<Boolean> isRecipientPayoutsLoading = BehaviorSubject.create();
	public final BehaviorSubject<Boolean> isRecipientPayoutsReady = BehaviorSubject.create();

	public boolean hasPendingTransfer;
	public boolean isLoading;

	public HomeViewModel(
		DocumentRequestDispatcher userRepository,
		WalletActionUseCase sessionRepository,
		RemoteDataSource balanceRepository,
		RemoteDataSource transferRepository,
		MultiActionUseCase rateRepository,
		AppActionTask currencyRepository,
		WorldWrapperImpl featureFlags,
		SettingsSingleSource whatsNewEnabledUseCase,
		SecuredStorageSingle amountSubject,
		SecuredStorageSingle feeSubject,
		SecuredStorageSingle limitSubject,
		SecuredStorageSingle rateSubject,
		ObbeRexViewModel2 currencyFormatter,
		AppsFlyerEventUseCase navigator,
		DocumentRequestDispatcher notificationSource,
		DelayedRequestUseCase paymentVerificationReminderUseCase,
		BelmeVoUseCase tool,
		SchedulersProvider dataSource
	) {
		super(tool, dataSource);
		this.userRepository = userRepository;
		this.sessionRepository = sessionRepository;
		this.rateRepository = rateRepository;
		this.balanceRepository = balanceRepository;
		this.transferRepository = transferRepository;
		this.currencyRepository = currencyRepository;
		this.featureFlags = featureFlags;
		this.worldWrapper = featureFlags;
		this.amountSubject = amountSubject;
		this.feeSubject = feeSubject;
		this.limitSubject = limitSubject;
		this.rateSubject = rateSubject;
		this.currencyFormatter = currencyFormatter;
		this.navigator = navigator;
		this.notificationSource = notificationSource;
		this.viewModelOwner = this;
		this.viewModelRef = this;
		this.languageUseCase = whatsNewEnabledUseCase;

		errorEvents = PublishSubject.create();
		unreadNotificationState = BehaviorSubject.create();
		refreshSignal = BehaviorSubject.create();
		verifiedState = BehaviorSubject.create();
		amountEvents = BehaviorSubject.create();
		payoutEvents = PublishSubject.create();
		recipientState = BehaviorSubject.create();
		transactionEvents = PublishSubject.create();
		feeState = BehaviorSubject.create();
		navigationEvents = PublishSubject.create();
		dismissEvents = PublishSubject.create();
		recipients = CollectionsKt.emptyList();
		loadingEvents = PublishSubject.create();
		successEvents = PublishSubject.create();
		limitState = BehaviorSubject.create();
		balanceState = BehaviorSubject.create();

		// The constructor subscriptions start immediately on creation, and each is added through
		// addDisposable.
		addDisposable(ObservableUtils.subscribe(
			paymentVerificationReminderUseCase.execute(Unit.INSTANCE),
			DispatchLambda.FAILURE_LOGGER,
			new HomeCallbackFunction(refreshSignal, 10)
		));

		// Subscription happens on the background scheduler, and callbacks are delivered on the
		// main thread. subscribeWithRetry is given 2.
		addDisposable(ObservableUtils.subscribeWithRetry(
			amountEvents.subscribeOn(dataSource.backgroundScheduler()).observeOn(AndroidSchedulers.mainThread()),
			new HomeCallbackFunction(errorRelay, 11),
			new HomeViewModelLambda(this, 0),
			2
		));

		// Called only after every relay field is assigned, because callbacks here receive this.
		observeUserData();

		addDisposable(ObservableUtils.subscribe(
			whatsNewEnabledUseCase.execute(Unit.INSTANCE),
			new HomeCallbackFunction(errorRelay, 18),
			new HomeViewModelLambda(this, 2)
		));
	}

	@Override
	public final ResultCallback formState() {
		// formState and rateState both return this instance through its self-reference fields.
		return viewModelOwner;
	}

	@Override
	public final RateStateCallback rateState() {
		return viewModelRef;
	}

	@Override
	public final void onResult(ImageFile userState) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userState, "userState");
		super.onResult(userState);
		// Maps LoggedInVerified to VERIFIED_VIEW, ExpiredOrRevoked to NON_VERIFIED_VIEW, and
		// LoggedInNonVerified to INCOMPLETE_VIEW when draft, otherwise NON_VERIFIED_VIEW.
		// LoggedOut maps to ANONYMOUS_VIEW. Any other state emits nothing and leaves
		// unreadNotificationState untouched.
		if (userState instanceof LoggedInVerified) {
			ViewState verifiedViewState = ViewState.VERIFIED_VIEW;
			UserProfile userProfile = ((LoggedInVerified) userState).userProfile;
			errorEvents.onNext(new Pair(verifiedViewState, userProfile));

			// Only verified users query unread notifications. Each verified update adds another
			// subscription without disposing the earlier ones here.
			Single hasWhatsNewObservable = userRepository.execute(1);
			ResponseMappers mapper = new ResponseMappers(4);

			Single hasWhatsNewStream = hasWhatsNewObservable.map(mapper);

			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unreadNotificationState, "_hasUnreadNotification");
			HomeCallbackFunction unreadNotificationCallback = new HomeCallbackFunction(unreadNotificationState, 14);
			addDisposable(ObservableUtils.subscribe(
				hasWhatsNewStream,
				new HomeCallbackFunction(errorRelay, 15),
				unreadNotificationCallback
			));
		} else if (userState instanceof ExpiredOrRevoked) {
			ViewState nonVerifiedViewState = ViewState.NON_VERIFIED_VIEW;
			UserProfile userProfile = ((ExpiredOrRevoked) userState).userProfile;
			errorEvents.onNext(new Pair(nonVerifiedViewState, userProfile));
			// Non-verified states always force unread notifications to false instead of querying.
			unreadNotificationState.onNext(Boolean.FALSE);
		} else if (userState instanceof LoggedInNonVerified) {
			LoggedInNonVerified loggedInNonVerified = (LoggedInNonVerified) userState;
			ViewState nonVerifiedViewState = loggedInNonVerified.isDraft
				? ViewState.INCOMPLETE_VIEW
				: ViewState.NON_VERIFIED_VIEW;
			UserProfile userProfile = loggedInNonVerified.userProfile;
			errorEvents.onNext(new Pair(nonVerifiedViewState, userProfile));
			unreadNotificationState.onNext(Boolean.FALSE);
		} else if (userState instanceof LoggedOut) {
			ViewState anonymousViewState = ViewState.ANONYMOUS_VIEW;
			// Logged-out users get a null profile, so consumers of AddressListEvent must handle
			// null.
			errorEvents.onNext(new Pair(anonymousViewState, null));
			unreadNotificationState.onNext(Boolean.FALSE);
		}
	}

	public final void observeUserData() {
		Unit unit = Unit.INSTANCE;

		// zip waits for both rate and balance. If either fails, the combined Single fails and
		// neither result reaches the consumer.
		Single combinedSingle = Single.zip(
			rateRepository.execute(unit),
			balanceRepository.execute(unit),
			Zippers.COMBINE
		);

		Single loadingStream = combinedSingle.doOnSubscribe(new HomeViewModelConsumer(this, 2));

		Single doFinallyStream = loadingStream.doFinally(new HomeViewModelRunnable(this, 2));

		Single recipientsStream = doFinallyStream.map(new HomeViewModelFunction(this, 1));

		// Errors from the whole chain go to errorRelay through callback variant 22.
		addDisposable(ObservableUtils.subscribe(
			recipientsStream,
			new HomeCallbackFunction(errorRelay, 22),
			new HomeViewModelLambda(this, 4)
		));
	}

	public final void selectPayoutMethod(String amount, PayoutMethodUiModel payoutMethodUiModel) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethodUiModel, "payoutMethodUiModel");

		// Set before the new amount value is pushed, so amountEvents handling sees it already
		// true.
		initialLoad = true;

		// The copy carries the new amount. The original model is still used for the destination
		// lookup and selectedPayoutMethod.
		PayoutMethodUiModel updatedViewModel = PayoutMethodUiModel.copy(payoutMethodUiModel, null, null, null, null, amount, false, 61439);

		amountEvents.onNext(updatedViewModel);

		// Unlike the other subscriptions, errorRelay is not the error handler here; FAILURE_IGNORE
		// is passed instead.
		addDisposable(ObservableUtils.subscribe(
			transferRepository.execute(payoutMethodUiModel.destinationId),
			DispatchLambda.FAILURE_IGNORE,
			new HomeViewModelLambda(this, 7)
		));

		// Built from the original model, not the copy, so it does not carry the new amount.
		selectedPayoutMethod = com.google.android.gms.internal.mlkit_common.q_2.I(payoutMethodUiModel);
	}

	/** The loading flag, under the name the home callbacks push it by. */
	public final PublishSubject getLoadingSubject() {
		return loadingEvents;
	}

	/** The error relay (the base's _error), under the name the home callbacks push errors by. */
	public final PublishSubject getErrorSubject() {
		return errorRelay;
	}

	/*
	 * The names the home screen reads this view model by: its outputs and inputs are the
	 * self-references; the payout methods are the recipients list (kind 4 of HomeViewModelLambda
	 * stores the payout methods there), the chosen payout method is amountEvents, the campaign
	 * banners feeState, the questionnaire limitState and the unread-notification flag
	 * unreadNotificationState.
	 */
	public final HomeViewModel getOutputs() {
		return viewModelRef;
	}

	public final HomeViewModel getInputs() {
		return viewModelOwner;
	}

	public final List<PayoutMethodUiModel> getPayoutMethodUiModels() {
		return (List<PayoutMethodUiModel>) recipients;
	}

	public final void setPayoutMethodUiModels(List<PayoutMethodUiModel> payoutMethodUiModels) {
		recipients = payoutMethodUiModels;
	}

	public final BehaviorSubject<PayoutMethodUiModel> getPayoutMethod() {
		return (BehaviorSubject<PayoutMethodUiModel>) amountEvents;
	}

	public final BehaviorSubject<List<app.campaign.recipient.CampaignUiModel>> getCampaignUiModel() {
		return (BehaviorSubject<List<app.campaign.recipient.CampaignUiModel>>) feeState;
	}

	public final BehaviorSubject<com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel> getQuestionnaire() {
		return (BehaviorSubject<com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel>) limitState;
	}

	public final BehaviorSubject<Boolean> getHasUnreadNotification() {
		return (BehaviorSubject<Boolean>) unreadNotificationState;
	}

	/** The favourite recipient whose payout method passed the check (lambdas.DispatchLambda kind 4 pushes it on payoutEvents); home opens sending money to it. */
	public final PublishSubject<app.ui.recipient2.SimpleRecipientUiModel> getFavoriteValidateOnView() {
		return (PublishSubject<app.ui.recipient2.SimpleRecipientUiModel>) payoutEvents;
	}

	/** A payout method picked on the home screen with the typed amount (selectPayoutMethod). */
	public final void onPayoutMethodChanged(String amount, PayoutMethodUiModel payoutMethodUiModel) {
		selectPayoutMethod(amount, payoutMethodUiModel);
	}

	/** The view state chosen in onResult with its profile (the pairs it publishes on errorEvents), as home renders them (HomeFragmentCallback kind 3). */
	public final io.reactivex.rxjava3.core.Observable<Pair<ViewState, UserProfile>> getSetupViewByState() {
		return (PublishSubject<Pair<ViewState, UserProfile>>) errorEvents;
	}
	/*
	 * Members the home screen (HomeFragment and its merged callbacks) calls. Aliases where a field
	 * above holds the thing; the others are new: the awareness, home-data and verified-data use
	 * cases are the constructor's use cases named below; the own-dee, additional-address,
	 * retry and payout-validation streams are not fed by this class's code (nothing
	 * above computes them).
	 */
	public boolean isVerifiedDataLoaded;
	/** The language use case (whatsNewEnabledUseCase), kept for the home data. */
	public final SettingsSingleSource languageUseCase;

	/**
	 * The verified user's data: the awareness questionnaire (notificationSource, dispatcher kind 17;
	 * its QuestionnaireError makes home go on to the awareness check, HomeFragment.handleError).
	 */
	public final app.rx.errors.SingleAction getVerifiedDataUseCase() {
		return notificationSource;
	}

	/** The home data: the language setting, from which the campaign banners are chosen (HomeViewModelLambda kind 2). */
	public final app.rx.errors.SingleAction getHomeDataUseCase() {
		return languageUseCase;
	}

	/**
	 * Whether home opens an awareness screen of its own: the app has none besides the
	 * questionnaire, whose sheet has been handled before this check (HomeFragmentCallback kind 6),
	 * so the answer is no and home goes on to its data.
	 */
	public final app.rx.errors.SingleAction getAwarenessUseCase() {
		return awarenessCheck;
	}

	private final app.rx.errors.SingleAction awarenessCheck = new app.rx.errors.SingleAction(app.error.StorageErrorMapper.instance) {
		@Override
		public Single createSingle(Object param) {
			return Single.just(Boolean.FALSE);
		}
	};
	public final BehaviorSubject _isShowAwarenessDialog = BehaviorSubject.create();
	/** Fed by the favourites request in HomeFragmentCallback (RelayConsumer kind 19). */
	public final BehaviorSubject<List<Object>> _favoriteRecipients = BehaviorSubject.create();
	public final BehaviorSubject<Boolean> isShowOwnDeeCampaignDialog = BehaviorSubject.create();
	public final BehaviorSubject<Boolean> isShowAdditionalAddressDialog = BehaviorSubject.create();
	/** The remote-config hero banner (app_hero_banner) the constructor's paymentVerificationReminderUseCase pushes on refreshSignal (HomeCallbackFunction kind 10). */
	public final BehaviorSubject<String> getHeroBannerUrl() {
		return (BehaviorSubject<String>) refreshSignal;
	}
	public final BehaviorSubject<Boolean> enableRetryButton = BehaviorSubject.create();
	public final PublishSubject<Boolean> isPayoutMethodValidate = PublishSubject.create();

	public final BehaviorSubject<Boolean> getIsShowAwarenessDialog() {
		return (BehaviorSubject<Boolean>) _isShowAwarenessDialog;
	}

	public final BehaviorSubject<List<Object>> getFavoriteRecipients() {
		return _favoriteRecipients;
	}

	/** The favourites request's loading flag (HomeViewModelConsumer/Action kind 1). */
	public final BehaviorSubject<Boolean> getIsFavoriteRecipientsLoading() {
		return isRecipientPayoutsLoading;
	}

	/** The home data (the language) gives the campaign banners. */
	public final void onHomeDataLoaded(Object data) {
		new HomeViewModelLambda(this, 2).invoke(data);
	}

	/** The verified data is fetched once: later verified states go through the awareness check. The questionnaire goes to home (questionnaire stream). */
	public final void onVerifiedDataLoaded(Object data) {
		isVerifiedDataLoaded = true;
		new HomeViewModelLambda(this, 6).invoke(data);
	}

	/** Retry of the public rate: the base's quote request for the typed amount. */
	public final void checkPublicRate(String amount) {
		requestQuote(amount);
	}

	/** A new user state from the user view model: handled as onResult. */
	public final void onUserDataChanged(Object userState) {
		onResult((ImageFile) userState);
	}

	/** The AppsFlyer tracking use case (navigator), under the name the home callbacks use. */
	public final AppsFlyerEventUseCase getTrackAppsFlyerEventUseCase() {
		return navigator;
	}

	/** The current check-rate model, if any. */
	public final Object getCheckRateUiModel() {
		return uiModelSubject.getValue();
	}
	/** The loading flag (loadingEvents), as the stream the send button follows. */
	public final PublishSubject<Boolean> getLoadingState() {
		return (PublishSubject<Boolean>) loadingEvents;
	}
	/** The chosen payout method with its amount, as the parcel the embedded check-rate form quotes (setParcel). */
	public final void openAdvancedCheckRate(com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel parcel) {
		setParcel(parcel);
	}

	/** This view model under the name the home actions (HomeActionLambda kinds 2, 12, 15) read it by. */
	public final HomeViewModel getSharedViewModel() {
		return viewModelOwner;
	}

	/** The error relay, under the name the home actions route failures to. */
	public final PublishSubject getErrors() {
		return errorRelay;
	}

	/** The AppsFlyer tracking use case (navigator), under the name the home actions use. */
	public final AppsFlyerEventUseCase getAppsFlyerTracker() {
		return navigator;
	}

	/** Reloads the rate and the balance (HomeActionLambda kind 2). */
	public final void refresh() {
		observeUserData();
	}

	/*
	 * The use cases the home callbacks (HomeFragmentCallback) call, under their names: the
	 * constructor's dependencies that do those jobs. currencyFormatter fetches a recipient's profile
	 * for a recipient and destination, notificationSource (dispatcher kind 17) the questionnaire,
	 * sessionRepository (WalletActionUseCase type 3) the favourite recipients, and currencyRepository
	 * (AppActionTask variant 2) checks a recipient's payout method (EvlaLin).
	 */
	public final RecipientDetailLookup getGetRecipientDetailUseCase() {
		return new RecipientDetailLookup(currencyFormatter);
	}

	public final DocumentRequestDispatcher getGetQuestionnaireUseCase() {
		return notificationSource;
	}

	public final WalletActionUseCase getGetFavoriteRecipientsUseCase() {
		return sessionRepository;
	}

	public final AppActionTask getCheckPayoutMethodUseCase() {
		return currencyRepository;
	}

	/** The recipient profile request keyed by recipient id and destination id. */
	public static final class RecipientDetailLookup {
		private final ObbeRexViewModel2 useCase;

		RecipientDetailLookup(ObbeRexViewModel2 useCase) {
			this.useCase = useCase;
		}

		public final Single execute(recipientdetail.PayoutSetupInput input) {
			return useCase.wrapSingle(new obberex.RecipientDestinationInput(input.getRecipientId(), input.getDestinationId()));
		}
	}

	/** The current check-rate model (uiModelSubject, once), as the home actions read it on a click (HomeActionLambda kinds 1 and 4). */
	public final io.reactivex.rxjava3.core.Observable<Object> getStateObservable() {
		return uiModelSubject.take(1);
	}

	/**
	 * The destination lookup of the home check-rate banner (HomeActionLambda kind 1): the
	 * chosen payout method and the current check-rate model, once each, paired and mapped by the
	 * given function (HomeViewModelFunction kind 2 gives the destination event).
	 */
	public final DestinationLookup destinationUseCase = new DestinationLookup();

	public final class DestinationLookup {
		public final io.reactivex.rxjava3.core.Observable<Object> observe(io.reactivex.rxjava3.core.Observable<Object> state, io.reactivex.rxjava3.functions.Function<Object, Object> mapper) {
			return io.reactivex.rxjava3.core.Observable.zip(getPayoutMethod().take(1), state.take(1), (payoutMethod, uiModel) -> (Object) new Pair<Object, Object>(payoutMethod, uiModel)).map(mapper);
		}
	}

	/** The announcement's dismiss call (HomeActionLambda kind 12): no endpoint for it exists in the app, so it completes at once. */
	public final DismissUseCase dismissUseCase = new DismissUseCase();

	public static final class DismissUseCase {
		public final io.reactivex.rxjava3.core.Completable execute(Object input) {
			return io.reactivex.rxjava3.core.Completable.complete();
		}
	}
}

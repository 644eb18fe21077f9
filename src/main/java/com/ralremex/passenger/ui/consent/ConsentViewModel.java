package com.ralremex.passenger.ui.consent;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseViewModel;
import app.ui.payout.SelectViewModelCombiner;
import app.consent.ConsentErrorFunction;
import consent.ConsentFragmentObservers;
import app.consent.ConsentListTransform;
import app.consent.ConsentResultHandler;
import app.consent.ConsentViewModelAction;
import app.consent.ConsentViewModelObserver;
import kotlin.Unit;
import app.data.mapper.LocaleInput;
import app.data.mapper.LocaleLookupUseCase;
import app.data.mapper.LocaleQueryInput;
import app.logout.usecase.LogoutUseCase;
import app.nfc2.NfcEnabledChecker;
import io.reactivex.rxjava3.core.Completable;
import app.tracking.ProfileActionUseCase;
import terms.TermsUseCase;
import app.data.repository.RequestUseCase;
import app.util2.ObservableUtils;
import app.auth.usecase.RefreshSessionUseCase;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the consent list and the streams the fragment observes. The flow indicator is fixed at
 * construction from saved state.
 */
public final class ConsentViewModel extends BaseViewModel {
  public final BehaviorSubject _finishUpdateProfileConsent;

  public final BehaviorSubject _navigateToPDPA;

  public final PublishSubject _logOutSuccess;

  public final PublishSubject _isLoading;

  /*
   * The streams under the names DataPrivacyFragment reads them by (outputs is this view
   * model; each is the subject above that ConsentFragment reads as viewModel._name, the submit
   * button following _allConsented).
   */
  public final ConsentViewModel outputs = this;
  public final Observable cyvoTraModels;
  public final Observable enableSubmitButton;
  public final Observable logOutSuccess;
  public final Observable enabledNfc;
  public final Observable isLoading;
  public final Observable error;
  public final Observable finishUpdateProfileConsent;

  /** The language the consents were last requested in (selectedLanguage), as the privacy-policy link reads it. */
  public final ConsentViewModel getLanguageViewModel() {
    return this;
  }

  public final String getCurrentLanguage() {
    return selectedLanguage;
  }

  /*
   * The language picker's handling under the names the consent callbacks (ConsentStateHandler,
   * ConsentNavigationAction) use: isLocaleChanging is isLanguageChanged, changeLocale is
   * changeLanguage.
   */
  public final ConsentViewModel getLocaleHandler() {
    return this;
  }

  public final boolean isLocaleChanging() {
    return isLanguageChanged;
  }

  public final void setLocaleChanging(boolean changing) {
    isLanguageChanged = changing;
  }

  public final void changeLocale(String locale, boolean readTermsOnly) {
    changeLanguage(locale, readTermsOnly);
  }

  /** _isLoading under the name ConsentViewModelObserver and ConsentViewModelAction use. */
  public final PublishSubject isLoadingSubject;

  public final BehaviorSubject _cyvoTraModels;

  public final PublishSubject _enabledNfc;

  /** The signal ConsentLoadAction kind 1 sends (an event with no value). */
  public final PublishSubject<kotlin.Unit> visibilityRelay = PublishSubject.create();

  /**
   * Stays "" until changeLanguage runs; the fragment treats blank as unset.
   */
  public String selectedLanguage = "";

  /** Set when the user picks another language, so the next consent list keeps only the read-terms acceptance. */
  public boolean isLanguageChanged;

  public Boolean consentState;

  public final BehaviorSubject _allConsented;

  public final PublishSubject _error;

  /** The error stream under the name ActionRunnable (Action4) pushes to. */
  public final PublishSubject errorSubject;

  public final ConsentFlowIndicator flowIndicator;

  public final TermsUseCase consentRepository;

  public final LogoutUseCase logOutUseCase;

  public final ProfileActionUseCase profileUseCase;

  public final RefreshSessionUseCase pdpaRepository;

  public final RequestUseCase nfcRepository;

  public final ProfileActionUseCase authUseCase;

  public final LocaleLookupUseCase getConsentsUseCase;

  public final LocaleLookupUseCase saveConsentsUseCase;

  public final TermsUseCase configUseCase;

  /**
   * Both fields are aliases of this; the fragment reaches the streams through viewModel.
   */
  public final ConsentViewModel selfViewModel = this;

  public final ConsentViewModel viewModel = this;

  public ConsentViewModel( TermsUseCase consentRepository,  LogoutUseCase logOutUseCase,  ProfileActionUseCase profileUseCase,  RefreshSessionUseCase pdpaRepository,  RequestUseCase nfcRepository,  ProfileActionUseCase authUseCase,  NfcEnabledChecker nfcEnabledChecker,  LocaleLookupUseCase getConsentsUseCase,  LocaleLookupUseCase saveConsentsUseCase,  TermsUseCase configUseCase, SavedStateHandle savedStateHandle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    this.consentRepository = consentRepository;
    this.logOutUseCase = logOutUseCase;
    this.profileUseCase = profileUseCase;
    this.pdpaRepository = pdpaRepository;
    this.nfcRepository = nfcRepository;
    this.authUseCase = authUseCase;
    this.getConsentsUseCase = getConsentsUseCase;
    this.saveConsentsUseCase = saveConsentsUseCase;
    this.configUseCase = configUseCase;
    this._finishUpdateProfileConsent = BehaviorSubject.create();
    this._navigateToPDPA = BehaviorSubject.create();
    this._logOutSuccess = PublishSubject.create();
    this._isLoading = PublishSubject.create();
    this.isLoadingSubject = this._isLoading;
    this._cyvoTraModels = BehaviorSubject.create();
    this._enabledNfc = PublishSubject.create();
    this._allConsented = BehaviorSubject.create();
    this._error = PublishSubject.create();
    this.errorSubject = this._error;
    this.cyvoTraModels = this._cyvoTraModels;
    this.enableSubmitButton = this._allConsented;
    this.logOutSuccess = this._logOutSuccess;
    this.enabledNfc = this._enabledNfc;
    this.isLoading = this._isLoading;
    this.error = this._error;
    this.finishUpdateProfileConsent = this._finishUpdateProfileConsent;
    // A missing or null entry falls back to DEFAULT.
    ConsentFlowIndicator flow$iv = (ConsentFlowIndicator)savedStateHandle.get("consentFlowIndicator");
    flowIndicator = flow$iv == null ? ConsentFlowIndicator.DEFAULT : flow$iv;
  }

  /**
   * Sets accepted on the first model whose identifier matches; an unknown identifier changes
   * nothing. The model is changed in place and _cyvoTraModels is not re-emitted, but
   * _allConsented is always recomputed.
   */
  public final void updateConsent( String identifier, boolean accepted) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
    CyvoTraModel existing = null;
    List list$iv = (List)this._cyvoTraModels.getValue();
    if (list$iv != null) {
      for (Object element$iv : list$iv) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(((CyvoTraModel)element$iv).identifier, identifier)) {
          existing = (CyvoTraModel)element$iv;
          break;
        }
      }
    }
    if (existing != null) {
      existing.accepted = accepted;
    }
    List list$iv$iv = (List)this._cyvoTraModels.getValue();
    // True only when every model has a non-null accepted, so answering false still counts.
    // Example: true, false, null gives false; answering the null entry gives true. An empty list
    // gives true; a null list gives false.
    boolean allAccepted = false;
    if (list$iv$iv != null) {
      // True when no consent is left unanswered
      boolean none$iv$iv$iv = true;
      for (Object element$iv$iv$iv : list$iv$iv) {
        CyvoTraModel it = (CyvoTraModel)element$iv$iv$iv;
        if (it.accepted == null) {
          none$iv$iv$iv = false;
          break;
        }
      }
      if (none$iv$iv$iv)
        allAccepted = true;
    }
    this._allConsented.onNext(Boolean.valueOf(allAccepted));
  }

  /**
   * Stores the locale before loading, so selectedLanguage reflects the request even if the load
   * fails. Errors go to _error, and readTermsOnly is passed to ConsentListTransform.
   */
  public final void changeLanguage( String locale, boolean readTermsOnly) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
    this.selectedLanguage = locale;
    Single dataSingle$iv = createConsentsSingle(locale);
    ConsentViewModelObserver progress$iv = new ConsentViewModelObserver(this, 1);
    Single single$iv = dataSingle$iv.doOnSubscribe(progress$iv);
    ConsentViewModelAction action$iv = new ConsentViewModelAction(this, 1);
    Single progressive$iv = single$iv.doFinally(action$iv);
    PublishSubject errorSubject$iv = this._error;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorSubject$iv, "_error");
    addDisposable(ObservableUtils.subscribeWithError(progressive$iv, new ConsentErrorFunction(errorSubject$iv, 2), new ConsentListTransform(this, readTermsOnly, 0)));
  }

  /**
   * Both use cases receive the same locale, and their results are merged by
   * SelectViewModelCombiner.
   */
  public final Single createConsentsSingle(String locale) {
    LocaleInput input$iv = new LocaleInput(locale);
    Single localeSingle = this.getConsentsUseCase.execute(input$iv);
    LocaleQueryInput queryInput$iv = new LocaleQueryInput(locale);
    return Single.zip(localeSingle, this.saveConsentsUseCase.execute(queryInput$iv), new SelectViewModelCombiner(this, 1));
  }

  /**
   * Sets _cyvoTraModels before the chain starts. logOutUseCase is executed first, with
   * profileUseCase chained after it.
   */
  public final void fetchConsents() {
    this._cyvoTraModels.onNext(CollectionsKt.emptyList());
    Unit unit = Unit.INSTANCE;
    Completable chain$iv = this.logOutUseCase.execute(unit)
            .doOnSubscribe(new ConsentViewModelObserver(this, 0))
            .andThen(this.profileUseCase.execute(unit));
    ConsentViewModelAction action$iv = new ConsentViewModelAction(this, 0);
    addDisposable(ObservableUtils.subscribeWithResult(chain$iv.doFinally(action$iv), new ConsentFragmentObservers(this, 1), new ConsentResultHandler(this, 1)));
  }

  // The subjects under the names the consent callbacks
  // (DataPrivacyActions, ConsentListTransform) read them by.
  @SuppressWarnings("unchecked")
  public final BehaviorSubject<java.util.List<CyvoTraModel>> getCyvoTraModelsSubject() {
    return _cyvoTraModels;
  }

  @SuppressWarnings("unchecked")
  public final BehaviorSubject<Object> getNavigateToPdpaSubject() {
    return _navigateToPDPA;
  }

  /**
   * The per-consent update use case under the name DataPrivacyActions kind 0 uses: the TermsUseCase
   * of variant 0 the factory passes last (configUseCase); consentRepository (variant 1) takes the batch.
   */
  public final TermsUseCase getUpdateConsentUseCase() {
    return configUseCase;
  }

  /** The tag use case (ProfileActionUseCase variant 1, a map of tags) under the name ConsentLoadAction kind 0 uses. */
  public final ProfileActionUseCase getOneSignalTagUseCase() {
    return authUseCase;
  }

  /**
   * The language handler's refresh (ConsentNavigationAction id 1): requests the consents again in
   * the language last chosen, or in "en" (as ConsentLoadAction does) while none is chosen.
   */
  public final void refresh() {
    changeLanguage(selectedLanguage.isEmpty() ? "en" : selectedLanguage, isLanguageChanged);
  }
}

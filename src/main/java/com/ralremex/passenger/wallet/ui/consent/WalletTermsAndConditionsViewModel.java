package com.ralremex.passenger.wallet.ui.consent;

import kotlin.jvm.internal.Intrinsics;
import app.wallet.consent.ErrorSinkReference;
import app.wallet.consent.TermsCallbackLambda;
import app.wallet.consent.ViewModelConsumer;
import app.wallet.consent.ViewModelRunnable;

import terms.TermsRequest;
import rate.RateMapper;

import io.reactivex.rxjava3.core.Single;
import app.error.mapper.AppActionTask;
import app.data.mapper.ResponseMapper;
import app.wallet.errors.WalletTransactionRepo;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.util2.ObservableUtils;

import app.base.BaseViewModel;

/**
 * Loads terms for a locale from the repository. Failures from the pipeline are delivered to
 * errorRelay.
 */
public final class WalletTermsAndConditionsViewModel extends BaseViewModel {
   public final WalletTransactionRepo repository;
   public final RateMapper rateMapper;
   public final AppActionTask dataSource;
   public final WalletTermsAndConditionsViewModel selfRef;
   public final WalletTermsAndConditionsViewModel selfAlias;
   public final BehaviorSubject termsRelay;
   public final PublishSubject disposables12;
   public final BehaviorSubject localeRelay;
   public String locale;
   public final PublishSubject errorRelay;

   // The same streams under the names the terms screen reads: the loaded texts, the wallet
   // creation result, the loading flag and the errors.
   public final BehaviorSubject cyvoTraModels;
   public final PublishSubject completeCreateWallet;
   public final BehaviorSubject<Boolean> isLoading;
   public final PublishSubject error;
   // The wallet creation task and its done event under the names the terms lambdas use.
   public final AppActionTask walletUseCase;
   public final PublishSubject completed;
   public final PublishSubject errors;
   // The loaded consent under the name TermsCallbackLambda reads.
   public final BehaviorSubject<com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel> consent;
   // This view model under the name TermsActionLambda reads it through.
   public final WalletTermsAndConditionsViewModel termsViewModel = this;

   public WalletTermsAndConditionsViewModel(
      WalletTransactionRepo repository, RateMapper rateMapper, AppActionTask dataSource
   ) {
      this.repository = repository;
      this.rateMapper = rateMapper;
      this.dataSource = dataSource;
      this.selfRef = this;
      this.selfAlias = this;
      this.termsRelay = BehaviorSubject.create();
      this.disposables12 = PublishSubject.create();
      this.localeRelay = BehaviorSubject.create();
      // Stays empty until loadTerms stores a requested locale.
      this.locale = "";
      this.errorRelay = PublishSubject.create();
      // ViewModelConsumer/ViewModelRunnable set the loading flag in termsRelay; the texts go to localeRelay.
      this.cyvoTraModels = localeRelay;
      this.completeCreateWallet = disposables12;
      this.isLoading = termsRelay;
      this.error = errorRelay;
      this.walletUseCase = dataSource;
      this.completed = disposables12;
      this.errors = errorRelay;
      this.consent = localeRelay;
   }

   /** The terms use case (app.di.ViewModelFactory passes a terms.TermsUseCase) under the name TermsActionLambda reads. */
   public final terms.TermsUseCase getConsentUseCase() {
      return (terms.TermsUseCase) rateMapper;
   }

   /** The accept button's action; TermsLoadLambda kind 0 creates the wallet. */
   public final void createWallet() {
      new app.wallet.consent.TermsLoadLambda(this, 0).invoke();
   }

   /** A locale change from the screen loads the terms again for that locale. */
   public final void onLocaleChanged(String locale) {
      loadTerms(locale);
   }

   /** loadTerms under the name the terms screen calls. */
   public final void loadContent(String locale) {
      loadTerms(locale);
   }

   /**
    * The locale is stored before the request is built, so it is recorded even when the fetch
    * fails. Every call starts a new request and adds a new disposable.
    */
   public final void loadTerms(String locale) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      this.locale = locale;
      TermsRequest termReq = new TermsRequest(locale);
      Single termsMap = this.repository.fetchTerms(termReq);
      ResponseMapper rspObj = new ResponseMapper(22);
      Single mappedTerms = termsMap.map(rspObj);
      ViewModelConsumer consumer = new ViewModelConsumer(this, 0);
      Single terms = mappedTerms.doOnSubscribe(consumer);
      ViewModelRunnable runnable = new ViewModelRunnable(this, 0);
      Single observable = terms.doFinally(runnable);
      PublishSubject error = this.errorRelay;
      Intrinsics.checkNotNullExpressionValue(error, "_error");
      // Errors go to errorRelay through ErrorSinkReference, and results go to TermsCallbackLambda.
      // The subscription is registered with addDisposable.
      this.addDisposable(ObservableUtils.subscribeSafely(observable, new ErrorSinkReference(error), new TermsCallbackLambda(this, 2)));
   }
}

package com.ralremex.passenger.wallet.ui.paymentoption;

import app.error.mapping.WalletActionUseCase;

import app.error2.RemoteSearchSource;

import app.error.mapper.CompletableTask;

import paymentoptions.PaymentOptionsViewModelType;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.base.BaseViewModel;

/**
 * View model for the payment options screen. The constructor only stores the use cases and creates
 * fresh streams; it starts no work.
 */
public final class PaymentOptionsViewModel extends BaseViewModel implements PaymentOptionsViewModelType {

    public final WalletActionUseCase paymentMethodsUseCase;
    public final RemoteSearchSource walletRepository;
    public final WalletActionUseCase currencyUseCase;
    public final WalletActionUseCase feeUseCase;
    public final CompletableTask analyticsTracker;
    public final WalletActionUseCase limitUseCase;
    public final CompletableTask resourceProvider;
    public final PaymentOptionsViewModel selfModel;
    public final PaymentOptionsViewModel selfHolder;
    /**
     * Starts as an empty string, not null, so it can be compared before any method is selected.
     */
    public String selectedMethodId = "";

    public final BehaviorSubject methodsSubject;
    public final PublishSubject selectionEvents;
    public final BehaviorSubject amountSubject;
    public final PublishSubject errorEvents;
    public final PublishSubject navigationEvents;

    public PaymentOptionsViewModel(WalletActionUseCase getPaymentMethodsUseCase, RemoteSearchSource walletRepository, WalletActionUseCase getCurrencyUseCase, WalletActionUseCase getFeeUseCase, CompletableTask analyticsTracker, WalletActionUseCase getLimitUseCase, CompletableTask resourceProvider) {
        this.paymentMethodsUseCase = getPaymentMethodsUseCase;
        this.walletRepository = walletRepository;
        this.currencyUseCase = getCurrencyUseCase;
        this.feeUseCase = getFeeUseCase;
        this.analyticsTracker = analyticsTracker;
        this.limitUseCase = getLimitUseCase;
        this.resourceProvider = resourceProvider;
        // Both self references are this same instance and carry no state of their own.
        this.selfModel = this;
        this.selfHolder = this;
        // Every stream is created per instance, so two screens never share emitted values.
        this.methodsSubject = BehaviorSubject.create();
        this.selectionEvents = PublishSubject.create();
        this.amountSubject = BehaviorSubject.create();
        this.errorEvents = PublishSubject.create();
        this.navigationEvents = PublishSubject.create();
    }

    // What the payment-options screen reads. It passes the top-up's contract, quotation
    // signature and reason once (start), forwards a tapped option (selectPaymentOption) and
    // observes this model as its monitor. The streams: methodsSubject is
    // the busy flag (PaymentOptionsConsumer/PaymentOptionsAction), selectionEvents the errors
    // (DispatchLambda), amountSubject the options and navigationEvents the bank-app deep link.
    public String contractId = "";
    public String signature = "";
    public String reason = "";
    public final PublishSubject<Object> kPlusRequestFinished = PublishSubject.create();

    /**
     * Creates the top-up ticket from the quotation, finds its deposit activity and loads that
     * activity's pay-in options (PaymentOptionsMapper 0: ticket id to ticket, 1: ticket to options).
     */
    @SuppressWarnings("unchecked")
    public final void start(String contractId, String signature, String reason) {
        this.contractId = contractId;
        this.signature = signature;
        this.reason = reason;
        io.reactivex.rxjava3.core.Single options = paymentMethodsUseCase.execute(new payment.PaymentRequest(contractId, signature, reason))
                .flatMap(new app.wallet.nav.PaymentOptionsMapper(this, 0))
                .flatMap(new app.wallet.nav.PaymentOptionsMapper(this, 1))
                .doOnSubscribe(new app.wallet.nav.PaymentOptionsConsumer(this, 0))
                .doFinally(new app.wallet.nav.PaymentOptionsAction(this, 0));
        addDisposable(options.subscribe(amountSubject::onNext, selectionEvents::onNext));
    }

    /**
     * Sends the chosen option to the deposit activity as its message (CompletableTask 0); then the
     * option's type picks the payment request (DispatchLambda's payment-option branch).
     */
    public final void selectPaymentOption(Object paymentOption) {
        app.model.PaymentOptionItemUiModel option = (app.model.PaymentOptionItemUiModel) paymentOption;
        addDisposable(analyticsTracker.execute(new app.error.mapper.ServiceInput(selectedMethodId, option.id))
                .doOnSubscribe(new app.wallet.nav.PaymentOptionsConsumer(this, 1))
                .doFinally(new app.wallet.nav.PaymentOptionsAction(this, 1))
                .subscribe(() -> new app.dispatch4.DispatchLambda(option, 17, this).invoke(), selectionEvents::onNext));
    }

    /** The K PLUS payment request (the variant-1 CompletableTask that submits the selected method id). */
    public final CompletableTask getKPlusUseCase() {
        return resourceProvider;
    }

    public final PaymentOptionsViewModel getMonitor() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<java.util.List<Object>> getPaymentOptions() {
        return amountSubject.hide();
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Throwable> getError() {
        return selectionEvents.hide();
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Boolean> getIsLoading() {
        return methodsSubject.hide();
    }

    public final io.reactivex.rxjava3.core.Observable<Object> getFinishSendPaymentRequestForKPlusOption() {
        return kPlusRequestFinished.hide();
    }

    /** The bank-app deep link of the chosen option, as navigationEvents carries it. */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<String> getFinishGetDeeplinkForScbOption() {
        return navigationEvents.hide();
    }
}

package com.ralremex.passenger.ui.main.sendmoney;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.tracking.ProfileActionUseCase;

import app.transaction.CreateTransactionUseCase;

/**
 * State holders for the send-money flow; all are final and created in the constructor.
 */
public final class SendMoneyViewModel extends BaseViewModel {
    public final PublishSubject invoice;
    public final ProfileActionUseCase repository;
    public final PublishSubject progress;
    public final BehaviorSubject recipient;
    public final CreateTransactionUseCase navigator;
    // Self references exposed as the view model's inputs and outputs.
    public final SendMoneyViewModel inputs;
    public final SendMoneyViewModel outputs;
    public final BehaviorSubject sending;
    public final PublishSubject sendResult;
    public final PublishSubject errors;
    public final BehaviorSubject amount;
    /** This view model under the name SendMoneyConsumer reads it by. */
    public final SendMoneyViewModel delegate = this;

    /**
     * The profile use case is kept as repository and the transaction use case as navigator.
     */
    public SendMoneyViewModel(ProfileActionUseCase profileActionUseCase, CreateTransactionUseCase createTransactionUseCase) {
        this.repository = profileActionUseCase;
        this.navigator = createTransactionUseCase;
        this.inputs = this;
        this.outputs = this;
        this.amount = BehaviorSubject.create();
        this.recipient = BehaviorSubject.create();
        this.sendResult = PublishSubject.create();
        this.errors = PublishSubject.create();
        this.progress = PublishSubject.create();
        // Only sending starts with a value, false; amount and recipient are created without one.
        this.sending = BehaviorSubject.createDefault(Boolean.valueOf(false));
        this.invoice = PublishSubject.create();
        BehaviorSubject.create();
    }

    /*
     * Members the send-money screen calls. What the merged callbacks put where: `recipient` is the
     * request's loading flag (ActionConsumer kind 21 / ViewModelActionRunnable kind 8), `sending`
     * whether the form can be sent (SendMoneyConsumer kind 3), `amount` the summary model, `invoice`
     * the request errors, `sendResult` the QR payment parcel, `progress` the SCB deeplink and
     * `errors` the K PLUS signal (SendMoneyViewModelObserver).
     */
    public final BehaviorSubject<Boolean> getIsLoading() {
        return (BehaviorSubject<Boolean>) recipient;
    }

    public final PublishSubject<Throwable> getError() {
        return (PublishSubject<Throwable>) invoice;
    }

    public final BehaviorSubject<app.model.sendmoney.SendMoneyUiModel> getSendMoneyUiModel() {
        return (BehaviorSubject<app.model.sendmoney.SendMoneyUiModel>) amount;
    }

    public final BehaviorSubject<Boolean> getEnableConfirmButton() {
        return (BehaviorSubject<Boolean>) sending;
    }

    public final PublishSubject<Object> getNavigateToQrPaymentOption() {
        return (PublishSubject<Object>) sendResult;
    }

    /** The SCB deeplink, as the intent that opens it. */
    public final io.reactivex.rxjava3.core.Observable<android.content.Intent> getFinishGetDeeplinkForScbOption() {
        return ((PublishSubject<String>) progress).map(deeplink -> new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(deeplink)));
    }

    /** The progress message after the K PLUS payment request: not fed (the K PLUS signal carries no text). */
    public final PublishSubject<String> finishSendPaymentRequestForKPlusOption = PublishSubject.create();

    public final PublishSubject<String> getFinishSendPaymentRequestForKPlusOption() {
        return finishSendPaymentRequestForKPlusOption;
    }

    /** Not done here: the transfer is created before the bank app opens (z_2 kind 20, after the PIN); nothing more is sent on return. */
    public final void onSubmitTransaction() {
    }

    /** Not done here: this class holds no web address to open. */
    public final void openWebBrowser() {
    }

    /**
     * The recipient created in this send flow, whose country code and type the
     * source screen sends as OneSignal tags. Nothing in the app feeds it, so it stays empty
     * and no tags are sent.
     */
    public final BehaviorSubject<CreatedRecipient> lastCreatedRecipient = BehaviorSubject.create();

    /** What lastCreatedRecipient carries: the recipient's country and type. */
    public static final class CreatedRecipient {
        public final Country country;
        public final com.ralremex.passenger.data.model.parcelable.RecipientType recipientType;

        public CreatedRecipient(Country country, com.ralremex.passenger.data.model.parcelable.RecipientType recipientType) {
            this.country = country;
            this.recipientType = recipientType;
        }

        public static final class Country {
            public final String code;

            public Country(String code) {
                this.code = code;
            }
        }
    }
}

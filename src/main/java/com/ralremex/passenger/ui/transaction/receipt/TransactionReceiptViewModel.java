/*
 * A view model for the transaction receipt screen. handleParcel takes the parcel the screen was
 * opened with, publishes any receipt detail it carries, then loads the ticket by id. Each result
 * goes to TransactionResponseHandler, and each failure goes to the error subject. State lives in
 * Rx subjects: BehaviorSubjects replay their latest value to new subscribers, while
 * PublishSubjects give only later values. Two sets of getters expose the same subjects and use
 * cases, one for the fragment and one for ReceiptViewModelAction.
 */
package com.ralremex.passenger.ui.transaction.receipt;

import obberex.ObbeRexViewModel2;

import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel;

import app.receipt.ReceiptCallbackReference;
import app.receipt.TransactionResponseHandler;

import app.tracking.AppsFlyerEventUseCase;

import app.transaction.GetTransactionsUseCase;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.util2.ObservableUtils;

import app.archive.data.ArchiveTransactionFetcher;

import app.base.BaseViewModel;

public final class TransactionReceiptViewModel extends BaseViewModel {
    public final GetTransactionsUseCase repository;
    public final ArchiveTransactionFetcher archiveTransactionFetcher;
    public final ObbeRexViewModel2 resourceProvider;
    public final AppsFlyerEventUseCase analyticsTracker;
    public final TransactionReceiptViewModel inputs;
    public final TransactionReceiptViewModel outputs;
    /**
     * BehaviorSubjects in this block hold state a re-subscribing view must see again;
     * PublishSubjects carry one-shot events that are lost if nobody is subscribed.
     */
    public final BehaviorSubject parcelState;
    public final PublishSubject pendingState;
    public final BehaviorSubject retryState;
    public final BehaviorSubject ticketState;
    public final PublishSubject navigationEvents;
    public final PublishSubject receiptEvents;
    public final BehaviorSubject receiptState;
    public final BehaviorSubject loadingState;
    /** The loading flag under the name UiEventConsumer kind 6 sets. */
    public final BehaviorSubject _loading;
    public final PublishSubject error;

    public TransactionReceiptViewModel(GetTransactionsUseCase getTransactionsUseCase, ArchiveTransactionFetcher archiveTransactionFetcher, ObbeRexViewModel2 obbeRexViewModel2, AppsFlyerEventUseCase appsFlyerEventUseCase) {
        this.repository = getTransactionsUseCase;
        this.archiveTransactionFetcher = archiveTransactionFetcher;
        this.resourceProvider = obbeRexViewModel2;
        this.analyticsTracker = appsFlyerEventUseCase;
        this.inputs = this;
        this.outputs = this;
        this.parcelState = BehaviorSubject.create();
        this.pendingState = PublishSubject.create();
        this.retryState = BehaviorSubject.create();
        this.ticketState = BehaviorSubject.create();
        this.navigationEvents = PublishSubject.create();
        this.receiptEvents = PublishSubject.create();
        this.receiptState = BehaviorSubject.create();
        this.loadingState = BehaviorSubject.create();
        // Must follow the loadingState assignment; before it, _loading would be null. Both names
        // then refer to the same subject, so a value pushed on either reaches both.
        this._loading = this.loadingState;
        this.error = PublishSubject.create();
    }

    public final void loadTicket(String str) {
        // ReceiptCallbackReference gets the error subject with kind 4 as the failure path, and
        // TransactionResponseHandler gets this view model with kind 0 as the success path. The
        // subscription is kept through addDisposable.
        addDisposable(ObservableUtils.subscribe(this.repository.execute(str), new ReceiptCallbackReference(this.error, 4), new TransactionResponseHandler(this, 0)));
    }

    public final void handleParcel(TransactionReceiptParcel transactionReceiptParcel) {
        // A Detail is published before loading, so the screen can show it while the ticket loads.
        // A WithId only triggers the load. Null or any other parcel type matches neither branch
        // and does nothing.
        if (transactionReceiptParcel instanceof TransactionReceiptParcel.Detail) {
            this.parcelState.onNext(transactionReceiptParcel);
            loadTicket(((TransactionReceiptParcel.Detail) transactionReceiptParcel).getTicketId());
        } else if (transactionReceiptParcel instanceof TransactionReceiptParcel.WithId) {
            loadTicket(((TransactionReceiptParcel.WithId) transactionReceiptParcel).getTicketId());
        }
    }

    // The outputs TransactionReceiptFragment reads, each for the
    // subject above that does that job (parcelState holds the receipt detail, see handleParcel;
    // the others follow the fragment's order of subscription).
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<TransactionReceiptParcel.Detail> getTransactionReceipt() {
        // Casts of raw subjects to typed ones are unchecked, so a value of the wrong type fails
        // only when a subscriber reads it.
        return parcelState;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<android.net.Uri> getOpenPdfFile() {
        // Same subject as get_openPdfFile below, so a Uri pushed through either name reaches
        // observers of both.
        return pendingState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isDownloadingInvoice() {
        // Each of these getters returns one fixed subject; the fragment and the action code read
        // the same instances.
        return retryState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Object> getPaymentType() {
        return ticketState;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> getDestinationAvailable() {
        return receiptState;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Object> getSendMoneyFromTransactionReceipt() {
        // Same subject as get_paymentInput, so the "send again" input and this navigation output
        // are one stream.
        return navigationEvents;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isLoading() {
        return loadingState;
    }
    // ReceiptViewModelAction reads the receipt's state and use cases under these names: the receipt detail is parcelState, the invoice download is the archive fetcher built
    // for transaction documents, the recipient check is ObbeRexViewModel2, the file to open goes to
    // pendingState (openPdfFile) and the "send again" payment input to navigationEvents.
    public final TransactionReceiptViewModel getReceiptViewModel() {
        // Both getReceiptViewModel and getPayoutViewModel return this instance, so code reaching
        // the receipt or payout part shares one state.
        return this;
    }

    public final TransactionReceiptViewModel getPayoutViewModel() {
        return this;
    }

    public final BehaviorSubject getReceiptDetail() {
        return parcelState;
    }

    /**
     * The fetcher from the constructor, returned as is; no new instance is made per call.
     */
    public final ArchiveTransactionFetcher getDownloadInvoiceUseCase() {
        return archiveTransactionFetcher;
    }

    public final PublishSubject get_openPdfFile() {
        return pendingState;
    }

    /**
     * The same error subject that loadTicket's failure path feeds.
     */
    public final PublishSubject get_error() {
        return error;
    }

    public final PublishSubject get_paymentInput() {
        return navigationEvents;
    }

    public final ObbeRexViewModel2 getGetRecipientUseCase() {
        return resourceProvider;
    }

    public final AppsFlyerEventUseCase getTrackAppsFlyerEventUseCase() {
        return analyticsTracker;
    }

    /** The receipt detail paired with the recipient's first missing payout field (blank when none). */
    public final PublishSubject<kotlin.Pair<TransactionReceiptParcel.Detail, String>> _isPayoutMethodValidate = PublishSubject.create();
}

package com.ralremex.passenger.wallet.ui.reciept;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import app.error.mapper.AppActionTask;
import app.archive.data.ArchiveTransactionFetcher;
import app.error2.LocalSearchSource;
import app.base.BaseViewModel;
import receiptcallbacks.ReceiptResultConsumer;
import app.receipt.callback.ReceiptStateConsumer;
import app.util2.ObservableUtils;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Loads withdrawal and transfer receipts. Each load's subscription is registered with
 * addDisposable instead of being kept by the caller.
 */
public final class ReceiptViewModel extends BaseViewModel {
    public final LocalSearchSource receiptRepository;
    public final AppActionTask sessionStore;
    public final ArchiveTransactionFetcher withdrawalRepository;
    /**
     * Both self and selfAlias point at this same instance.
     */
    public final ReceiptViewModel self;
    public final ReceiptViewModel selfAlias;
    public final BehaviorSubject loadingSubject;
    public final PublishSubject retryEvents;
    public final PublishSubject navigationEvents;
    public final PublishSubject messageEvents;
    public final BehaviorSubject errorSubject;
    public final BehaviorSubject successSubject;
    public final PublishSubject dismissEvents;

    // This view model under the names the receipt screens use for its inputs and outputs.
    public final ReceiptViewModel inputs;
    public final ReceiptViewModel outputs;
    // The receipt screens read these streams through state: the message shown once an image
    // is saved, the invoice file to open, and whether the invoice is downloading.
    public final ReceiptViewModel state;
    // The withdraw receipt screen reads the loaded receipt, the loading flag and the errors
    // through receipt, and starts the load through receiptLoader.
    public final ReceiptViewModel receipt;
    public final ReceiptViewModel receiptLoader;
    // This model under the name the receipt screens reach it by.
    public final ReceiptViewModel receiptViewModel = this;
    public final BehaviorSubject _transactionReceipt;
    public final BehaviorSubject<Boolean> _isLoading;
    public final BehaviorSubject _error;
    public final PublishSubject<String> finishSaveImageToStorage;
    public final PublishSubject<android.net.Uri> openPdfFile;
    public final BehaviorSubject<Boolean> isDownloadingInvoice;

    public ReceiptViewModel(LocalSearchSource localSearchSource, AppActionTask appActionTask, ArchiveTransactionFetcher archiveTransactionFetcher) {
        this.receiptRepository = localSearchSource;
        this.sessionStore = appActionTask;
        this.withdrawalRepository = archiveTransactionFetcher;
        this.self = this;
        this.selfAlias = this;
        this.loadingSubject = BehaviorSubject.create();
        this.retryEvents = PublishSubject.create();
        this.navigationEvents = PublishSubject.create();
        this.messageEvents = PublishSubject.create();
        this.errorSubject = BehaviorSubject.create();
        this.successSubject = BehaviorSubject.create();
        this.dismissEvents = PublishSubject.create();
        this.inputs = this;
        this.outputs = this;
        this.state = this;
        this.receipt = this;
        this.receiptLoader = this;
        this._transactionReceipt = this.loadingSubject;
        this._isLoading = BehaviorSubject.create();
        // The load errors have a stream of their own: errorSubject is set TRUE when a transfer
        // receipt load starts (ReceiptStateConsumer 1), a flag rather than an error.
        this._error = BehaviorSubject.create();
        this.finishSaveImageToStorage = this.messageEvents;
        this.openPdfFile = this.navigationEvents;
        // successSubject is set TRUE when the ticket's document starts downloading (loadReceipt,
        // ReceiptStateConsumer 0).
        this.isDownloadingInvoice = this.successSubject;
    }

    public final void loadReceipt(final String ticketId) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        // Withdrawal receipts come from withdrawalRepository, while transfer receipts below come
        // from receiptRepository. Keep each method paired with its own source.
        Single ticketSource = this.withdrawalRepository.execute(ticketId);
        // The integer tags differ per load: state 0 with results 0 and 1 here, and state 1 with
        // results 2 and 3 for transfers.
        ReceiptStateConsumer stateConsumer = new ReceiptStateConsumer(this, 0);
        addDisposable(ObservableUtils.subscribeWithHandlers(ticketSource.doOnSubscribe(stateConsumer), new ReceiptResultConsumer(this, 0), new ReceiptResultConsumer(this, 1)));
    }

    /** The name the withdraw receipt screen calls. */
    public final void getTransferReceipt(String ticketId) {
        loadTransferReceipt(ticketId);
    }

    public final void loadTransferReceipt(final String ticketId) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        // This mirrors loadReceipt, with the transfer source and its own consumer tags.
        Single transferSource = this.receiptRepository.fetchTransfer(ticketId);
        ReceiptStateConsumer stateConsumer = new ReceiptStateConsumer(this, 1);
        addDisposable(ObservableUtils.subscribeWithHandlers(transferSource.doOnSubscribe(stateConsumer), new ReceiptResultConsumer(this, 2), new ReceiptResultConsumer(this, 3)));
    }

    /**
     * The receipt screen's save action. sessionStore (AppActionTask variant 0) writes the
     * bitmap as a PNG picture; when done the "receipt saved" message goes to
     * finishSaveImageToStorage, and a failure goes to _error.
     */
    @SuppressWarnings("unchecked")
    public final void saveImageToStorage(android.graphics.Bitmap bitmap) {
        android.content.Context context = ((app.device.EnvironmentHelper) sessionStore.dependency).context;
        addDisposable(sessionStore.execute(bitmap).subscribe(
                () -> finishSaveImageToStorage.onNext(context.getString(com.ralremex.passenger.R.string.reciept_save_success)),
                error -> _error.onNext(error)));
    }

    /**
     * The receipt screen's share action. The bitmap is written as a PNG picture to the app's
     * cache and its FileProvider Uri is offered through the system share sheet (started from the
     * application context, so in a new task), as the transfer receipt shares its picture.
     */
    public final void shareImage(android.graphics.Bitmap bitmap) {
        android.content.Context context = ((app.device.EnvironmentHelper) sessionStore.dependency).context;
        java.io.File file = new java.io.File(context.getCacheDir(), app.device.EnvironmentHelper.generateFileName());
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        } catch (java.io.IOException e) {
            _error.onNext(e);
            return;
        }
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(android.content.Intent.EXTRA_STREAM, uri)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, null)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The loaded ticket as TransferReceiptConsumer's page 0 renders it. The status is the
     * TransactionStatus named by the ticket's current state (UNKNOWN when none matches), the
     * receiver is the beneficiary and its bank, the total is the deposit amount and the rate is
     * the invoice's rate for the send currency ("0" when missing). The created date is insertedAt in
     * the pattern the wallet's payment ticket uses for its dates.
     */
    public static model.TransferReceiptData toTransferReceiptData(com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse receipt) {
        com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse.InvoiceResponse invoice = receipt.getInvoice();
        com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse.BeneficiaryResponse beneficiary = receipt.getBeneficiary();
        com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus status = com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus.UNKNOWN;
        for (com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus value : com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus.values()) {
            if (value.name().equalsIgnoreCase(receipt.getCurrentState())) {
                status = value;
                break;
            }
        }
        String receiverName = beneficiary.getMiddleName() == null || beneficiary.getMiddleName().isEmpty()
                ? beneficiary.getFirstName() + " " + beneficiary.getLastName()
                : beneficiary.getFirstName() + " " + beneficiary.getMiddleName() + " " + beneficiary.getLastName();
        String sendCurrency = invoice.getSendAmount().getCurrency();
        String rate = invoice.getRates().get(sendCurrency);
        if (rate == null) {
            rate = "0";
        }
        return new model.TransferReceiptData(receipt.getId(), com.bumptech.glide.c_2.h(receipt.getInsertedAt(), "dd MMM yyyy - HH : mm : ss"), status, receiverName,
                beneficiary.getBank().getAccount(), invoice.getReceiveAmount().getAmount(), invoice.getReceiveAmount().getCurrency(),
                beneficiary.getBank().getName(), invoice.getSendAmount().getAmount(), sendCurrency,
                invoice.getDepositAmount().getAmount(), invoice.getDepositAmount().getCurrency(), rate,
                invoice.getFeeAmount().getAmount(), invoice.getFeeAmount().getCurrency(),
                invoice.getTaxAmount().getAmount(), invoice.getTaxAmount().getCurrency(), receipt.getTaxRate(), rate);
    }

    /**
     * The loaded top-up ticket as TopUpReceiptConsumer's kind 0 renders it, read as
     * toTransferReceiptData reads a ticket: the deposit paid and the amount the wallet received,
     * the status, the id, the date (the transaction detail's first row) and the fee, tax and send
     * amount, each with two decimals and its currency.
     */
    public static uimodel.TopUpReceiptUiModel toTopUpReceiptUiModel(com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse receipt) {
        model.TransferReceiptData transfer = toTransferReceiptData(receipt);
        return new uimodel.TopUpReceiptUiModel(com.bumptech.glide.c_2.z(transfer.totalAmount, 2), transfer.totalCurrency,
                com.bumptech.glide.c_2.z(transfer.receiveAmount, 2), transfer.receiveCurrency, transfer.status, receipt.getId(), transfer.createdDate,
                com.bumptech.glide.c_2.z(transfer.feeAmount, 2), transfer.feeCurrency, com.bumptech.glide.c_2.z(transfer.taxAmount, 2), transfer.taxCurrency,
                com.bumptech.glide.c_2.z(transfer.sendAmount, 2), transfer.sendCurrency);
    }

    /** The loaded receipt, as the receipt screens observe it. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse> transactionReceipt() {
        return _transactionReceipt;
    }

    /** The loaded receipt's deposit amount (two decimals), as the top-up receipt shows it. */
    public final io.reactivex.rxjava3.core.Observable<String> topUpAmount() {
        return transactionReceipt().map(receipt -> com.bumptech.glide.c_2.z(receipt.getInvoice().getDepositAmount().getAmount(), 2));
    }

    /** The loading flag, as the receipt screens observe it. */
    public final BehaviorSubject<Boolean> isLoading() {
        return _isLoading;
    }

    /** The load errors, as the receipt screens observe them. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Throwable> error() {
        return _error;
    }
}

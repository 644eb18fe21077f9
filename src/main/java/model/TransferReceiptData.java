package model;

import com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus;

/**
 * The data of a transfer receipt as TransferReceiptConsumer renders it: the fields in the order
 * of its constructor. The receipt screen shows rateTitle as its rate line: the send rate (two
 * decimals) from the send to the receive currency, as the make-payment screen's rate line reads.
 */
public final class TransferReceiptData {
    public final String id;
    public final String createdDate;
    public final TransactionStatus status;
    public final String receiverName;
    public final String receiverAccount;
    public final String receiveAmount;
    public final String receiveCurrency;
    public final String bankName;
    public final String sendAmount;
    public final String sendCurrency;
    public final String totalAmount;
    public final String totalCurrency;
    public final String rate;
    public final String feeAmount;
    public final String feeCurrency;
    public final String taxAmount;
    public final String taxCurrency;
    public final String taxRate;
    public final String sendRate;
    public final String rateTitle;

    public TransferReceiptData(String id, String createdDate, TransactionStatus status, String receiverName,
            String receiverAccount, String receiveAmount, String receiveCurrency, String bankName,
            String sendAmount, String sendCurrency, String totalAmount, String totalCurrency, String rate,
            String feeAmount, String feeCurrency, String taxAmount, String taxCurrency, String taxRate,
            String sendRate) {
        this.id = id;
        this.createdDate = createdDate;
        this.status = status;
        this.receiverName = receiverName;
        this.receiverAccount = receiverAccount;
        this.receiveAmount = receiveAmount;
        this.receiveCurrency = receiveCurrency;
        this.bankName = bankName;
        this.sendAmount = sendAmount;
        this.sendCurrency = sendCurrency;
        this.totalAmount = totalAmount;
        this.totalCurrency = totalCurrency;
        this.rate = rate;
        this.feeAmount = feeAmount;
        this.feeCurrency = feeCurrency;
        this.taxAmount = taxAmount;
        this.taxCurrency = taxCurrency;
        this.taxRate = taxRate;
        this.sendRate = sendRate;
        this.rateTitle = com.google.android.gms.internal.mlkit_common.q_2.a(null, sendCurrency, com.bumptech.glide.c_2.z(sendRate, 2), receiveCurrency);
    }
}

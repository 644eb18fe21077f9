package uimodel;

import com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus;

/**
 * What the top-up receipt shows: the top-up and wallet amounts, the status, the
 * transaction id and description, and the fee, tax and rate amounts, each amount with its unit.
 */
public final class TopUpReceiptUiModel {
    public final String topUpAmount;
    public final String topUpAmountUnit;
    public final String walletAmount;
    public final String walletAmountUnit;
    public final TransactionStatus status;
    public final String transactionId;
    public final String description;
    public final String fee;
    public final String feeUnit;
    public final String tax;
    public final String taxUnit;
    public final String rateAmount;
    public final String rateAmountUnit;

    public TopUpReceiptUiModel(String topUpAmount, String topUpAmountUnit, String walletAmount,
            String walletAmountUnit, TransactionStatus status, String transactionId, String description,
            String fee, String feeUnit, String tax, String taxUnit, String rateAmount, String rateAmountUnit) {
        this.topUpAmount = topUpAmount;
        this.topUpAmountUnit = topUpAmountUnit;
        this.walletAmount = walletAmount;
        this.walletAmountUnit = walletAmountUnit;
        this.status = status;
        this.transactionId = transactionId;
        this.description = description;
        this.fee = fee;
        this.feeUnit = feeUnit;
        this.tax = tax;
        this.taxUnit = taxUnit;
        this.rateAmount = rateAmount;
        this.rateAmountUnit = rateAmountUnit;
    }
}

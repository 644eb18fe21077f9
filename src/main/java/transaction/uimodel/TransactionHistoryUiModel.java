/*
 * Holds one transaction for display, with amounts, rate, currencies and tax kept as strings and
 * the two dates as Date objects. equals and hashCode both cover all 22 fields, and toString lists
 * every field by name in constructor parameter order. In hashCode, only destinationId,
 * payoutMethod and promoCode are checked for null before use.
 */
package transaction.uimodel;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class TransactionHistoryUiModel {
    public final Date createdDate;
    /**
     * Kept as a raw string beside status; equals compares both, so the same status with different
     * state strings is unequal.
     */
    public final String currentState;
    public final String destinationId;
    public final Date expiredDate;
    public final String feeAmount;
    public final String id;
    public final String payoutMethod;
    public final String promoCode;
    /**
     * Amounts and rate are strings, so equality is textual: "10.0" and "10.00" count as different.
     */
    public final String rate;
    public final String receiveAmount;
    public final String receiveCurrency;
    public final String receivingCountry;
    public final String recipientId;
    public final String recipientName;
    public final String recipientNameAcronym;
    public final RecipientType recipientType;
    public final String sendAmount;
    public final String sendCurrency;
    public final TransactionStatus status;
    public final String taxAmount;
    public final String taxRate;
    public final String totalAmount;

    /**
     * Arguments are assigned as given with no validation. The Date objects are stored by
     * reference, so mutating them afterwards changes this model.
     */
    public TransactionHistoryUiModel(String id, String recipientId, String destinationId, RecipientType recipientType, Date createdDate, Date expiredDate, String currentState, TransactionStatus status, String recipientName, String recipientNameAcronym, String receiveAmount, String receiveCurrency, String sendAmount, String sendCurrency, String totalAmount, String payoutMethod, String receivingCountry, String rate, String feeAmount, String taxAmount, String taxRate, String promoCode) {
        this.id = id;
        this.recipientId = recipientId;
        this.destinationId = destinationId;
        this.recipientType = recipientType;
        this.createdDate = createdDate;
        this.expiredDate = expiredDate;
        this.currentState = currentState;
        this.status = status;
        this.recipientName = recipientName;
        this.recipientNameAcronym = recipientNameAcronym;
        this.receiveAmount = receiveAmount;
        this.receiveCurrency = receiveCurrency;
        this.sendAmount = sendAmount;
        this.sendCurrency = sendCurrency;
        this.totalAmount = totalAmount;
        this.payoutMethod = payoutMethod;
        this.receivingCountry = receivingCountry;
        this.rate = rate;
        this.feeAmount = feeAmount;
        this.taxAmount = taxAmount;
        this.taxRate = taxRate;
        this.promoCode = promoCode;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof instead of a class comparison; the class is final, so no subclass can
        // make equality asymmetric.
        if (!(obj instanceof TransactionHistoryUiModel)) {
            return false;
        }
        TransactionHistoryUiModel transactionHistoryUiModel = (TransactionHistoryUiModel) obj;
        // Strings and Dates go through Intrinsics.areEqual, which treats two nulls as equal, while
        // recipientType and status are compared by reference with !=.
        if (!Intrinsics.areEqual(this.id, transactionHistoryUiModel.id) || !Intrinsics.areEqual(this.recipientId, transactionHistoryUiModel.recipientId) || !Intrinsics.areEqual(this.destinationId, transactionHistoryUiModel.destinationId) || this.recipientType != transactionHistoryUiModel.recipientType || !Intrinsics.areEqual(this.createdDate, transactionHistoryUiModel.createdDate) || !Intrinsics.areEqual(this.expiredDate, transactionHistoryUiModel.expiredDate) || !Intrinsics.areEqual(this.currentState, transactionHistoryUiModel.currentState) || this.status != transactionHistoryUiModel.status || !Intrinsics.areEqual(this.recipientName, transactionHistoryUiModel.recipientName) || !Intrinsics.areEqual(this.recipientNameAcronym, transactionHistoryUiModel.recipientNameAcronym) || !Intrinsics.areEqual(this.receiveAmount, transactionHistoryUiModel.receiveAmount) || !Intrinsics.areEqual(this.receiveCurrency, transactionHistoryUiModel.receiveCurrency) || !Intrinsics.areEqual(this.sendAmount, transactionHistoryUiModel.sendAmount) || !Intrinsics.areEqual(this.sendCurrency, transactionHistoryUiModel.sendCurrency) || !Intrinsics.areEqual(this.totalAmount, transactionHistoryUiModel.totalAmount) || !Intrinsics.areEqual(this.payoutMethod, transactionHistoryUiModel.payoutMethod) || !Intrinsics.areEqual(this.receivingCountry, transactionHistoryUiModel.receivingCountry) || !Intrinsics.areEqual(this.rate, transactionHistoryUiModel.rate) || !Intrinsics.areEqual(this.feeAmount, transactionHistoryUiModel.feeAmount) || !Intrinsics.areEqual(this.taxAmount, transactionHistoryUiModel.taxAmount) || !Intrinsics.areEqual(this.taxRate, transactionHistoryUiModel.taxRate) || !Intrinsics.areEqual(this.promoCode, transactionHistoryUiModel.promoCode)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each later step adds a field's hash to the running result and multiplies by 31, a
        // polynomial fold whose int overflow wraps silently.
        int result = o1_2.b(this.recipientId, this.id.hashCode() * 31, 31);
        String str = this.destinationId;
        // destinationId may be null and then adds 0; for example, a running result of 5 becomes (5
        // + 0) * 31 = 155.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // recipientType, both dates and status are dereferenced without a null check, so a null
        // there throws NullPointerException here even though equals would accept it.
        result = (this.recipientType.hashCode() + result) * 31;
        result = (this.createdDate.hashCode() + result) * 31;
        result = (this.expiredDate.hashCode() + result) * 31;
        result = o1_2.b(this.currentState, result, 31);
        result = (this.status.hashCode() + result) * 31;
        result = o1_2.b(this.recipientName, result, 31);
        result = o1_2.b(this.recipientNameAcronym, result, 31);
        result = o1_2.b(this.receiveAmount, result, 31);
        result = o1_2.b(this.receiveCurrency, result, 31);
        result = o1_2.b(this.sendAmount, result, 31);
        result = o1_2.b(this.sendCurrency, result, 31);
        result = o1_2.b(this.totalAmount, result, 31);
        String payoutMethod = this.payoutMethod;
        result = (result + (payoutMethod == null ? 0 : payoutMethod.hashCode())) * 31;
        result = o1_2.b(this.receivingCountry, result, 31);
        result = o1_2.b(this.rate, result, 31);
        result = o1_2.b(this.feeAmount, result, 31);
        result = o1_2.b(this.taxAmount, result, 31);
        result = o1_2.b(this.taxRate, result, 31);
        String str2 = this.promoCode;
        // The last field is added without a final multiplication by 31, so promoCode's hash enters
        // the result unscaled.
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // A null field prints as "null", because StringBuilder.append writes that for a null
        // reference; dates print through Date.toString.
        StringBuilder builder = new StringBuilder("TransactionHistoryUiModel(id=");
        builder.append(this.id);
        builder.append(", recipientId=");
        builder.append(this.recipientId);
        builder.append(", destinationId=");
        builder.append(this.destinationId);
        builder.append(", recipientType=");
        builder.append(this.recipientType);
        builder.append(", createdDate=");
        builder.append(this.createdDate);
        builder.append(", expiredDate=");
        builder.append(this.expiredDate);
        builder.append(", currentState=");
        builder.append(this.currentState);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", recipientName=");
        builder.append(this.recipientName);
        builder.append(", recipientNameAcronym=");
        builder.append(this.recipientNameAcronym);
        builder.append(", receiveAmount=");
        builder.append(this.receiveAmount);
        builder.append(", receiveCurrency=");
        builder.append(this.receiveCurrency);
        builder.append(", sendAmount=");
        builder.append(this.sendAmount);
        builder.append(", sendCurrency=");
        builder.append(this.sendCurrency);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", payoutMethod=");
        builder.append(this.payoutMethod);
        builder.append(", receivingCountry=");
        builder.append(this.receivingCountry);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", feeAmount=");
        builder.append(this.feeAmount);
        builder.append(", taxAmount=");
        builder.append(this.taxAmount);
        builder.append(", taxRate=");
        builder.append(this.taxRate);
        builder.append(", promoCode=");
        builder.append(this.promoCode);
        builder.append(')');
        return builder.toString();
    }
}

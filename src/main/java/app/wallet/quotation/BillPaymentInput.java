/*
 * Holds the parameters of one bill-payment quotation as an immutable value;
 * BillPaymentQuotationUseCase.createSingle reads each field to build its request. The constructor
 * rejects null for every field except promoCode. equals, hashCode and toString all cover the same
 * nine fields, so inputs with equal values behave as equal keys in hashed collections.
 */
package app.wallet.quotation;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;
import kotlin.jvm.internal.Intrinsics;
public final class BillPaymentInput {
    public final String contractId;
    public final String receiveAmount;
    public final String currency;
    public final String identifier;
    public final String method;
    public final String depositMethod;
    public final String countryCode;
    /**
     * equals compares this field with != by reference, not through Intrinsics.areEqual like the
     * strings.
     */
    public final BeneficiaryType recipientType;
    /**
     * The only optional field: it is not null-checked here, is compared null-safely in equals, and
     * counts as 0 in hashCode when absent.
     */
    public final String promoCode;

    public BillPaymentInput(String contractId, String receiveAmount, String currency, String identifier, String method, String depositMethod, String countryCode, BeneficiaryType recipientType, String promoCode) {
        // Each check throws before any field is set, so a null in any required argument means no
        // object is built.
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(depositMethod, "depositMethod");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(recipientType, "recipientType");
        this.contractId = contractId;
        this.receiveAmount = receiveAmount;
        this.currency = currency;
        this.identifier = identifier;
        this.method = method;
        this.depositMethod = depositMethod;
        this.countryCode = countryCode;
        this.recipientType = recipientType;
        this.promoCode = promoCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillPaymentInput)) {
            return false;
        }
        BillPaymentInput billPaymentInput = (BillPaymentInput) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        if (!Intrinsics.areEqual(this.contractId, billPaymentInput.contractId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiveAmount, billPaymentInput.receiveAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, billPaymentInput.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, billPaymentInput.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, billPaymentInput.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositMethod, billPaymentInput.depositMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, billPaymentInput.countryCode)) {
            return false;
        }
        if (this.recipientType != billPaymentInput.recipientType) {
            return false;
        }
        return Intrinsics.areEqual(this.promoCode, billPaymentInput.promoCode);
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds this expression. The required fields are
        // dereferenced directly, which cannot throw because the constructor already rejected null
        // for them.
        int hashCode = (this.recipientType.hashCode() + o1_2.b(this.countryCode, o1_2.b(this.depositMethod, o1_2.b(this.method, o1_2.b(this.identifier, o1_2.b(this.currency, o1_2.b(this.receiveAmount, this.contractId.hashCode() * 31, 31), 31), 31), 31), 31), 31)) * 31;
        String promo = this.promoCode;
        // A null promoCode adds 0, so inputs that both lack a promo code hash the same, consistent
        // with equals treating two nulls as equal.
        return hashCode + (promo == null ? 0 : promo.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled "Input(" rather than with the class name, so TopUpInput and
        // WithdrawalInput strings begin the same way.
        StringBuilder builder = new StringBuilder("Input(contractId=");
        builder.append(this.contractId);
        builder.append(", receiveAmount=");
        builder.append(this.receiveAmount);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", identifier=");
        builder.append(this.identifier);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", depositMethod=");
        builder.append(this.depositMethod);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", recipientType=");
        builder.append(this.recipientType);
        builder.append(", promoCode=");
        return Utils.appendStringChar(builder, this.promoCode, ')');
    }
}

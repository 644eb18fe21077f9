/*
 * Immutable value holding a contract id, top-up amount and currency for TopUpQuotationUseCase,
 * with equals, hashCode and toString over all three fields.
 */
package app.wallet.quotation;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;
public final class TopUpInput {
    public final String contractId;
    public final String currency;
    public final String topUpAmount;

    /**
     * Arguments arrive as contract id, amount, currency, which differs from the field order.
     * topUpAmount is not null-checked here, so a null amount is accepted and fails only when
     * TopUpQuotationUseCase checks it as sendAmount.
     */
    public TopUpInput(String contractId, String topUpAmount, String currency) {
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.contractId = contractId;
        this.topUpAmount = topUpAmount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpInput)) {
            return false;
        }
        TopUpInput topUpInput = (TopUpInput) obj;
        if (!Intrinsics.areEqual(this.contractId, topUpInput.contractId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topUpAmount, topUpInput.topUpAmount)) {
            return false;
        }
        // Equality needs all three fields to match; amounts are compared as strings, so "10" and
        // "10.00" differ.
        return Intrinsics.areEqual(this.currency, topUpInput.currency);
    }

    @Override
    public final int hashCode() {
        // currency and contractId are dereferenced directly, relying on the constructor's null
        // checks.
        return this.currency.hashCode() + o1_2.b(this.topUpAmount, this.contractId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Input(contractId=");
        builder.append(this.contractId);
        builder.append(", topUpAmount=");
        builder.append(this.topUpAmount);
        builder.append(", currency=");
        return Utils.appendStringChar(builder, this.currency, ')');
    }
}

/*
 * Immutable value holding a contract id, amount and currency for WithdrawalQuotationUseCase, with
 * equals, hashCode and toString over all three fields.
 */
package app.wallet.quotation;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;
public final class WithdrawalInput {
    public final String amount;
    public final String contractId;
    public final String currency;

    /**
     * amount is not null-checked, so a null amount is accepted here and rejected only when
     * WithdrawalQuotationUseCase checks it as sendAmount.
     */
    public WithdrawalInput(String contractId, String amount, String currency) {
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.contractId = contractId;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalInput)) {
            return false;
        }
        WithdrawalInput withdrawalInput = (WithdrawalInput) obj;
        if (!Intrinsics.areEqual(this.contractId, withdrawalInput.contractId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, withdrawalInput.amount)) {
            return false;
        }
        // Amounts compare as strings, so "5" and "5.0" are different inputs.
        return Intrinsics.areEqual(this.currency, withdrawalInput.currency);
    }

    @Override
    public final int hashCode() {
        // contractId and currency are dereferenced directly, relying on the constructor's checks.
        return this.currency.hashCode() + o1_2.b(this.amount, this.contractId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Input(contractId=");
        builder.append(this.contractId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", currency=");
        return Utils.appendStringChar(builder, this.currency, ')');
    }
}

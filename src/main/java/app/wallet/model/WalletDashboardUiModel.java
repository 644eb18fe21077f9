/*
 * Holds the wallet dashboard values as strings: available amount, currency, id, total amount and
 * maximum total amount. The constructor requires all five to be non-null. The shown balance uses
 * only the available amount, passed to a helper with 2 as the decimals value and followed by the
 * currency. getBalance returns that same text. Equality, hashing and toString cover all five
 * fields.
 */
package app.wallet.model;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import com.bumptech.glide.c_2;

public final class WalletDashboardUiModel {
    public final String availableAmount;
    public final String currency;
    public final String id;
    public final String maxTotalAmount;
    public final String totalAmount;

    public WalletDashboardUiModel(String availableAmount, String currency, String id, String totalAmount, String maxTotalAmount) {
        // These checks throw on a null field, which is why hashCode can call hashCode on every
        // field without null guards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableAmount, "availableAmount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxTotalAmount, "maxTotalAmount");
        this.availableAmount = availableAmount;
        this.currency = currency;
        this.id = id;
        this.totalAmount = totalAmount;
        this.maxTotalAmount = maxTotalAmount;
    }

    /** The balance text the payment screens show, the formatted available amount. */
    public final String getBalance() {
        return getFormattedAvailableAmount();
    }

    public final String getFormattedAvailableAmount() {
        Integer decimals = 2;
        // Whatever the helper returns for the amount and 2 is joined to the currency by one space.
        // For example, a helper result of 1,250.00 with currency EUR reads "1,250.00 EUR".
        return c_2.z(this.availableAmount, decimals) + " " + this.currency;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletDashboardUiModel)) {
            return false;
        }
        WalletDashboardUiModel otherModel = (WalletDashboardUiModel) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.availableAmount, otherModel.availableAmount) && kotlin.jvm.internal.Intrinsics.areEqual(this.currency, otherModel.currency) && kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherModel.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalAmount, otherModel.totalAmount) && kotlin.jvm.internal.Intrinsics.areEqual(this.maxTotalAmount, otherModel.maxTotalAmount);
    }

    public final int hashCode() {
        // Starts from availableAmount's hash times 31 and folds in currency, id and totalAmount in
        // that order, then adds maxTotalAmount last. Every field that equals compares is included.
        return this.maxTotalAmount.hashCode() + o1_2.b(this.totalAmount, o1_2.b(this.id, o1_2.b(this.currency, this.availableAmount.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WalletDashboardUiModel(availableAmount=");
        sb.append(this.availableAmount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", maxTotalAmount=");
        return Utils.appendStringChar(sb, this.maxTotalAmount, ')');
    }
}

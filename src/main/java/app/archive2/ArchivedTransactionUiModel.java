/*
 * Display row for one archived transaction: an id, an optional date, and the recipient name,
 * amount and currency as ready-made strings. The constructor null-checks every field except
 * transactionDate. equals, hashCode and toString all cover the same five fields. A null date is
 * handled in each of them: equals treats two null dates as equal, hashCode counts a null date as
 * 0, and toString prints it as null.
 */
package app.archive2;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import java.util.Date;

public final class ArchivedTransactionUiModel {

    public final String amount;

    public final String currency;

    public final String id;

    public final String recipientName;

    public final Date transactionDate;

    /**
     * transactionDate is the only parameter left unchecked, so a row may exist without a date.
     */
    public ArchivedTransactionUiModel(String id, Date transactionDate, String recipientName, String amount, String currency) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.transactionDate = transactionDate;
        this.recipientName = recipientName;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivedTransactionUiModel)) {
            return false;
        }
        ArchivedTransactionUiModel other = (ArchivedTransactionUiModel) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transactionDate, other.transactionDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recipientName, other.recipientName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 first, then the date hash (0 when absent) is added
        // before the remaining fields are folded in. The fold order is recipientName, then amount,
        // then currency. Equal rows therefore hash equally, including rows with no date.
        int idHash = this.id.hashCode() * 31;
        return this.currency.hashCode() + o1_2.b(this.amount, o1_2.b(this.recipientName, ((this.transactionDate == null ? 0 : this.transactionDate.hashCode()) + idHash) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The fields are written in constructor order. Utils.appendStringChar adds the currency
        // and the closing ')' and returns the finished string.
        StringBuilder builder = new StringBuilder("ArchivedTransactionUiModel(id=");
        builder.append(this.id);
        builder.append(", transactionDate=");
        builder.append(this.transactionDate);
        builder.append(", recipientName=");
        builder.append(this.recipientName);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", currency=");
        return Utils.appendStringChar(builder, this.currency, ')');
    }
}

/*
 * Immutable value describing one payout option for a bottom sheet: its destination, its currency,
 * a time-to-money amount with its unit, the payout method and a sort position. The constructor
 * rejects null strings. equals, hashCode and toString all cover the same six fields, so two
 * instances built from equal values act as one key in hash-based collections.
 */
package app.payout2;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and final, so callers read the values directly and an instance never
 * changes after construction.
 */
public final class PayoutMethodBottomSheetUiModel {
    public final String currency;
    public final String destinationId;
    public final int order;
    public final String payoutMethod;
    public final int timeToMoney;
    public final String timeToMoneyUnit;

    /**
     * Each of the four strings is checked with Intrinsics.checkNotNullParameter before any field
     * is assigned, so a null argument throws and names that parameter. The two ints are not
     * checked for range, so a zero or negative timeToMoney or order is accepted as given.
     */
    public PayoutMethodBottomSheetUiModel(String destinationId, String currency, int timeToMoney, String timeToMoneyUnit, String payoutMethod, int order) {
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(timeToMoneyUnit, "timeToMoneyUnit");
        Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        this.destinationId = destinationId;
        this.currency = currency;
        this.timeToMoney = timeToMoney;
        this.timeToMoneyUnit = timeToMoneyUnit;
        this.payoutMethod = payoutMethod;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayoutMethodBottomSheetUiModel)) {
            return false;
        }
        PayoutMethodBottomSheetUiModel payoutMethodBottomSheetUiModel = (PayoutMethodBottomSheetUiModel) obj;
        // Strings are compared with the null-safe Intrinsics.areEqual and ints with !=, and the
        // method returns false at the first field that differs.
        if (!Intrinsics.areEqual(this.destinationId, payoutMethodBottomSheetUiModel.destinationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, payoutMethodBottomSheetUiModel.currency)) {
            return false;
        }
        if (this.timeToMoney != payoutMethodBottomSheetUiModel.timeToMoney) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeToMoneyUnit, payoutMethodBottomSheetUiModel.timeToMoneyUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payoutMethod, payoutMethodBottomSheetUiModel.payoutMethod)) {
            return false;
        }
        return this.order == payoutMethodBottomSheetUiModel.order;
    }

    @Override
    public final int hashCode() {
        // All six fields that equals compares feed the hash, with order added last outside the
        // nested o1_2.b calls. Equal objects therefore hand identical inputs to the hash.
        return (o1_2.b(this.payoutMethod, o1_2.b(this.timeToMoneyUnit, (o1_2.b(this.currency, this.destinationId.hashCode() * 31, 31) + this.timeToMoney) * 31, 31), 31) + this.order);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PayoutMethodBottomSheetUiModel(destinationId=");
        builder.append(this.destinationId);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", timeToMoney=");
        builder.append(this.timeToMoney);
        builder.append(", timeToMoneyUnit=");
        builder.append(this.timeToMoneyUnit);
        builder.append(", payoutMethod=");
        builder.append(this.payoutMethod);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(')');
        return builder.toString();
    }
}

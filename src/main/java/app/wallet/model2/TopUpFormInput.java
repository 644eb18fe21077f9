/*
 * An immutable pair of non-null amount and reason strings, with value equality. copy$default
 * builds a changed copy and uses a bit mask to choose which fields to keep.
 */
package app.wallet.model2;

import kotlin.jvm.internal.Intrinsics;
public final class TopUpFormInput {
    public final String amount;
    public final String reason;

    public TopUpFormInput(String amount, String reason) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.amount = amount;
        this.reason = reason;
    }

    /**
     * Bit 1 keeps the old amount and bit 2 keeps the old reason. For example, mask 1 with reason
     * "x" yields the old amount and "x", and mask 3 copies both.
     */
    public static TopUpFormInput copy$default(TopUpFormInput topUpFormInput, String amount, String reason, int mask) {
        if ((mask & 1) != 0) {
            amount = topUpFormInput.amount;
        }
        if ((mask & 2) != 0) {
            reason = topUpFormInput.reason;
        }
        // These checks run before the constructor's own checks, so a null passed for a field whose
        // bit is clear throws here.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return new TopUpFormInput(amount, reason);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopUpFormInput)) {
            return false;
        }
        object = (TopUpFormInput)object;
        if (!Intrinsics.areEqual(this.amount, ((TopUpFormInput)object).amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, ((TopUpFormInput)object).reason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, amount "a" (hash 97) and reason "b" (hash 98) give 97*31+98 = 3105.
        return this.amount.hashCode() * 31 + this.reason.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TopUpFormInput(amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

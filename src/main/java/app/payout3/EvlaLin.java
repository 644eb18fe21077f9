/*
 * Immutable value that pairs a payout method with destination and recipient identifiers, all three
 * required non-null when constructed. equals compares every field, hashCode folds the three field
 * hashes together, and toString prints them under the label Input.
 */
package app.payout3;

import androidx.fragment.app.o1_2;

import text.StringBuilders;

import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;

public final class EvlaLin {
    public final PayoutMethod payoutMethod;
    public final String destinationId;
    public final String recipientId;

    public EvlaLin(PayoutMethod payoutMethod, String destinationId, String recipientId) {
        // Each check throws with the parameter's name as soon as an argument is null, so no
        // instance ever holds a null field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        this.payoutMethod = payoutMethod;
        this.destinationId = destinationId;
        this.recipientId = recipientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EvlaLin)) {
            return false;
        } else {
            EvlaLin input = (EvlaLin)obj;
            // A match needs all three fields equal, checked in declaration order and stopping at
            // the first difference.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payoutMethod, input.payoutMethod)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationId, input.destinationId)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.recipientId, input.recipientId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the payoutMethod hash and destinationId through o1_2.b, then adds recipientId's
        // hash; none of these calls needs a null guard because the constructor refuses nulls.
        return this.recipientId.hashCode()+o1_2.b(this.destinationId, this.payoutMethod.hashCode()*31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is Input, not the class name.
        stringBuilder.append("Input(payoutMethod=");
        stringBuilder.append(this.payoutMethod);
        stringBuilder.append(", destinationId=");
        stringBuilder.append(this.destinationId);
        stringBuilder.append(", recipientId=");
        return StringBuilders.appendAndClose(stringBuilder, this.recipientId, ')');
    }
}

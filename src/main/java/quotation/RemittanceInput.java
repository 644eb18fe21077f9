/*
 * Holds the inputs for a remittance quotation: a required destination id plus five optional values
 * that may be null. The constructor takes a bit mask that can force any optional value to null,
 * whatever was passed in. equals and hashCode both use all six fields, so two inputs are equal
 * only when every field matches.
 */
package quotation;

import app.auth.session.ImageFile;

public final class RemittanceInput {
    public final String destinationId;
    public final String beneficiaryId;
    public final String sendAmount;
    public final String receiveAmount;
    public final ImageFile userState;
    public final String promoCode;

    /**
     * destinationId must be non-null, and checkNotNullParameter throws before any field is set if
     * it is not. Bit 1 is never tested, so destinationId can never be defaulted. For example, mask
     * 6 (2 | 4) stores null for beneficiaryId and sendAmount even if strings were passed, and
     * keeps the other three values as given.
     */
    public RemittanceInput(String destinationId, String beneficiaryId, String sendAmount, String receiveAmount, ImageFile userState, String promoCode, int mask) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        // Each set bit in mask leaves the matching optional parameter at its default (null).
        if ((mask & 2) != 0) beneficiaryId = null;
        if ((mask & 4) != 0) sendAmount = null;
        if ((mask & 8) != 0) receiveAmount = null;
        if ((mask & 16) != 0) userState = null;
        if ((mask & 32) != 0) promoCode = null;
        this.destinationId = destinationId;
        this.beneficiaryId = beneficiaryId;
        this.sendAmount = sendAmount;
        this.receiveAmount = receiveAmount;
        this.userState = userState;
        this.promoCode = promoCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RemittanceInput)) {
            return false;
        } else {
            RemittanceInput other = (RemittanceInput) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationId, other.destinationId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.beneficiaryId, other.beneficiaryId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sendAmount, other.sendAmount)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.receiveAmount, other.receiveAmount)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userState, other.userState)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, other.promoCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // destinationId is dereferenced directly because the constructor guarantees it is
        // non-null. Each null field adds 0 before the next multiply by 31. With every optional
        // field null, the result is destinationId.hashCode() * 31^5.
        int result = this.destinationId.hashCode() * 31;
        result = (result + (this.beneficiaryId == null ? 0 : this.beneficiaryId.hashCode())) * 31;
        result = (result + (this.sendAmount == null ? 0 : this.sendAmount.hashCode())) * 31;
        result = (result + (this.receiveAmount == null ? 0 : this.receiveAmount.hashCode())) * 31;
        result = (result + (this.userState == null ? 0 : this.userState.hashCode())) * 31;
        return result + (this.promoCode != null ? this.promoCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Input(destinationId=" + this.destinationId + ", beneficiaryId=" + this.beneficiaryId + ", sendAmount=" + this.sendAmount +
                ", receiveAmount=" + this.receiveAmount + ", userState=" + this.userState + ", promoCode=" + this.promoCode + ')';
    }
}

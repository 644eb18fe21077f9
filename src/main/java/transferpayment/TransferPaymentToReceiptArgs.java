/*
 * Describes the navigation action from the transfer payment screen to the transfer receipt screen.
 * It exposes a fixed action id and packs a ticket id and two flags into a Bundle. ticketId must be
 * non-null, and the constructor enforces this before assigning any field.
 */
package transferpayment;

import android.os.Bundle;

import com.ralremex.passenger.R;
import nav.DestinationAction;

public final class TransferPaymentToReceiptArgs implements DestinationAction {
    /**
     * The same resource id for every instance, so equals and hashCode leave it out.
     */
    public final int actionId = R.id.action_TransferPaymentFragment_to_TransferReceiptFragment;
    public final boolean fromPayment;
    public final boolean isRefunded;
    public final String ticketId;

    public TransferPaymentToReceiptArgs(String ticketId, boolean fromPayment, boolean isRefunded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        this.ticketId = ticketId;
        this.fromPayment = fromPayment;
        this.isRefunded = isRefunded;
    }

    @Override
    public final Bundle toBundle() {
        // Each value is stored under its own field name as the key.
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putBoolean("fromPayment", this.fromPayment);
        bundle.putBoolean("isRefunded", this.isRefunded);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferPaymentToReceiptArgs)) {
            return false;
        }
        TransferPaymentToReceiptArgs transferPaymentToReceiptArgs = (TransferPaymentToReceiptArgs) obj;
        // Instances are equal only when ticketId, fromPayment and isRefunded all match.
        if (!(this.ticketId == null ? transferPaymentToReceiptArgs.ticketId == null : this.ticketId.equals(transferPaymentToReceiptArgs.ticketId)) || this.fromPayment != transferPaymentToReceiptArgs.fromPayment || this.isRefunded != transferPaymentToReceiptArgs.isRefunded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 when true and 0 when false. For example, with ticketId hash h,
        // fromPayment true and isRefunded false, the result is (h*31 + 1)*31 + 0 = 961h + 31.
        return (((this.ticketId.hashCode() * 31) + (this.fromPayment ? 1 : 0)) * 31) + (this.isRefunded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ActionTransferPaymentFragmentToTransferReceiptFragment(ticketId=" + this.ticketId + ", fromPayment=" + this.fromPayment + ", isRefunded=" + this.isRefunded + ')';
    }
}

/*
 * Describes the navigation step from the transaction history screen to the transfer receipt
 * screen, carrying a ticket id and two flags, fromPayment and isRefunded. getArguments writes them
 * into a Bundle under keys equal to the field names, and getActionId returns the fixed action id
 * set in the constructor. equals and hashCode cover the ticket id and both flags but not the
 * action id.
 */
package app.wallet.history;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.util.Utils;

import androidx.navigation.NavDirections;

public final class TransferReceiptAction implements NavDirections {
    public final String ticketId;
    public final boolean fromPayment;
    public final boolean isRefunded;
    public final int actionId;

    public TransferReceiptAction(String ticketId, boolean fromPayment, boolean isRefunded) {
        this.ticketId = ticketId;
        this.fromPayment = fromPayment;
        this.isRefunded = isRefunded;
        // Every instance targets the same navigation action; only the arguments vary.
        this.actionId = R.id.action_TransactionHistoryFragment_to_TransferReceiptFragment;
    }

    @Override 
    public Bundle getArguments() {
        // The receipt screen must read these three keys exactly as spelled here, or it gets
        // missing values.
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putBoolean("fromPayment", this.fromPayment);
        bundle.putBoolean("isRefunded", this.isRefunded);
        return bundle;
    }

    @Override 
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferReceiptAction)) {
            return false;
        }
        TransferReceiptAction transferReceiptAction = (TransferReceiptAction) obj;
        // areEqual also accepts two null ticket ids as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, transferReceiptAction.ticketId)) {
            return false;
        }
        if (this.fromPayment != transferReceiptAction.fromPayment) {
            return false;
        }
        if (this.isRefunded != transferReceiptAction.isRefunded) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Assumes a non-null ticketId; for ticketId hash h, fromPayment true and isRefunded false
        // the result is (h*31 + 1)*31 + 0.
        return (this.isRefunded ? 1 : 0) + (((this.fromPayment ? 1 : 0) + (this.ticketId.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionTransactionHistoryFragmentToTransferReceiptFragment(ticketId=");
        sb.append((Object)this.ticketId);
        sb.append(", fromPayment=");
        // fromPayment is appended directly, while isRefunded goes through the helper that also
        // closes the parenthesis.
        sb.append(this.fromPayment);
        sb.append(", isRefunded=");
        return Utils.appendBoolChar(sb, this.isRefunded, ')');
    }
}

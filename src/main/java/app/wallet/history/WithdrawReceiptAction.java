/*
 * Describes the navigation step from the transaction history screen to the withdraw receipt
 * screen, carrying a ticket id and a fromPayment flag. getArguments stores both in a Bundle under
 * keys equal to the field names, getActionId returns the fixed action set in the constructor, and
 * equals and hashCode compare only the two carried values.
 */
package app.wallet.history;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.util.Utils;

import androidx.navigation.NavDirections;

public final class WithdrawReceiptAction implements NavDirections {
    public final String ticketId;
    public final boolean fromPayment;
    public final int actionId;

    public WithdrawReceiptAction(String ticketId, boolean fromPayment) {
        this.ticketId = ticketId;
        this.fromPayment = fromPayment;
        // The action id is the same for every instance, so it is left out of equality and hashing.
        this.actionId = R.id.action_TransactionHistoryFragment_to_WithdrawReceiptFragment;
    }

    @Override 
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receipt screen must read these two keys under the same names.
        bundle.putString("ticketId", this.ticketId);
        bundle.putBoolean("fromPayment", this.fromPayment);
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
        if (!(obj instanceof WithdrawReceiptAction)) {
            return false;
        }
        WithdrawReceiptAction withdrawReceiptAction = (WithdrawReceiptAction) obj;
        // areEqual also accepts two null ticket ids as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, withdrawReceiptAction.ticketId)) {
            return false;
        }
        if (this.fromPayment != withdrawReceiptAction.fromPayment) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Assumes a non-null ticketId; for ticketId hash h and fromPayment true the result is h*31
        // + 1.
        return (this.fromPayment ? 1 : 0) + (this.ticketId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionTransactionHistoryFragmentToWithdrawReceiptFragment(ticketId=");
        sb.append((Object)this.ticketId);
        sb.append(", fromPayment=");
        return Utils.appendBoolChar(sb, this.fromPayment, ')');
    }
}

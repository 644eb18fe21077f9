/*
 * Describes one navigation action from the withdraw confirmation screen to the receipt screen,
 * carrying a ticketId and a fromPayment flag. The navigation library reads getActionId to pick the
 * destination and getArguments to build that destination's argument bundle. Equality and hashing
 * cover only the two arguments, not the action id.
 */
package app.withdraw.callbacks;

import android.os.Bundle;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWithdrawConfirmationFragmentToWithdrawReceiptFragment implements NavDirections {
    public final int actionId;
    public final boolean fromPayment;
    public final String ticketId;

    public ActionWithdrawConfirmationFragmentToWithdrawReceiptFragment(String ticketId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        this.ticketId = ticketId;
        // fromPayment is fixed here, so every instance built by this constructor passes true to
        // the receipt screen.
        this.fromPayment = true;
        this.actionId = R.id.action_WithdrawConfirmationFragment_to_WithdrawReceiptFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionWithdrawConfirmationFragmentToWithdrawReceiptFragment)) {
            return false;
        }
        ActionWithdrawConfirmationFragmentToWithdrawReceiptFragment actionWithdrawConfirmationFragmentToWithdrawReceiptFragment = (ActionWithdrawConfirmationFragmentToWithdrawReceiptFragment) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, actionWithdrawConfirmationFragmentToWithdrawReceiptFragment.ticketId)) {
            return false;
        }
        return this.fromPayment == actionWithdrawConfirmationFragmentToWithdrawReceiptFragment.fromPayment;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the ticketId hash plus 1 because fromPayment is true; a ticketId
        // hashing to 10 gives 10 * 31 + 1 = 311.
        int result = this.ticketId.hashCode() * 31;
        int fromPaymentHash = this.fromPayment ? 1 : 0;
        return result + fromPaymentHash;
    }

    @Override
    public final String toString() {
        return "ActionWithdrawConfirmationFragmentToWithdrawReceiptFragment(ticketId=" + this.ticketId + ", fromPayment=" + this.fromPayment + ')';
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the argument names the receipt destination looks up, so renaming one
        // breaks that lookup.
        bundle.putString("ticketId", this.ticketId);
        bundle.putBoolean("fromPayment", this.fromPayment);
        return bundle;
    }
}

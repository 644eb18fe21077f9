/*
 * Describes one navigation step from the transaction history screen to the top-up receipt screen,
 * carrying a ticket id, a payment provider and a deeplink flag. getArguments packs the three
 * values into a Bundle under fixed string keys, and the receipt screen must read them under the
 * same names. getActionId hands the navigation component the destination action. equals and
 * hashCode compare the three carried values but not actionId, which the constructor always sets to
 * the same resource id.
 */
package app.wallet.history;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.util.Utils;

import androidx.navigation.NavDirections;

public final class TopUpReceiptAction implements NavDirections {
    public final String ticketId;
    public final String paymentProvider;
    public final boolean fromDeeplink;
    public final int actionId;

    public TopUpReceiptAction(String ticketId, String paymentProvider) {
        this.ticketId = ticketId;
        this.paymentProvider = paymentProvider;
        // The only constructor has no deeplink parameter, so this flag is always false for
        // instances built here.
        this.fromDeeplink = false;
        this.actionId = R.id.action_TransactionHistoryFragment_to_TopUpReceiptFragment;
    }

    @Override 
    public Bundle getArguments() {
        // Each argument is stored under the same key as its field name; a renamed key would leave
        // the receipt screen reading a missing value.
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putString("paymentProvider", this.paymentProvider);
        bundle.putBoolean("fromDeeplink", this.fromDeeplink);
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
        if (!(obj instanceof TopUpReceiptAction)) {
            return false;
        }
        TopUpReceiptAction topUpReceiptAction = (TopUpReceiptAction) obj;
        // areEqual treats two nulls as equal, so equality works even when either string is null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, topUpReceiptAction.ticketId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentProvider, topUpReceiptAction.paymentProvider)) {
            return false;
        }
        if (this.fromDeeplink != topUpReceiptAction.fromDeeplink) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Assumes a non-null ticketId, while a null paymentProvider counts as 0; for ticketId hash
        // h, no provider and no deeplink the result is (h*31 + 0)*31 + 0.
        int hashCode = this.ticketId.hashCode() * 31;
        String str = this.paymentProvider;
        return (this.fromDeeplink ? 1 : 0) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionTransactionHistoryFragmentToTopUpReceiptFragment(ticketId=");
        sb.append((Object)this.ticketId);
        sb.append(", paymentProvider=");
        sb.append((Object)this.paymentProvider);
        sb.append(", fromDeeplink=");
        return Utils.appendBoolChar(sb, this.fromDeeplink, ')');
    }
}

/*
 * Describes the navigation from the terms screen to the wallet dashboard as a NavDirections value.
 * It carries an id string and a deep-link flag, which getArguments packs into a Bundle for the
 * destination. Value equality over both fields means two actions with the same arguments compare
 * equal.
 */
package app.wallet.consent;

import android.os.Bundle;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import app.util.Utils;

public final class TermsToDashboardAction implements NavDirections {
    public final String ticketId;
    public final boolean fromDeeplink;

    public TermsToDashboardAction(String ticketId, boolean fromDeeplink) {
        this.ticketId = ticketId;
        this.fromDeeplink = fromDeeplink;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // These Bundle keys must match the argument names the destination reads; a null id is
        // stored as a null string.
        result.putString("ticketId", this.ticketId);
        result.putBoolean("fromDeeplink", this.fromDeeplink);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_termsAndConditionsFragment_to_WalletDashBoardFragment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TermsToDashboardAction)) {
            return false;
        } else {
            TermsToDashboardAction that = (TermsToDashboardAction)other;
            if (!Intrinsics.areEqual(this.ticketId, that.ticketId)) {
                return false;
            } else {
                return this.fromDeeplink == that.fromDeeplink;
            }
        }
    }

    public int hashCode() {
        String id = this.ticketId;
        // A null id hashes as 0. For example, an id with hash 5 and fromDeeplink true gives 5 * 31
        // + 1 = 156.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31
                + (this.fromDeeplink ? 1 : 0);
        return result;
    }

    public String toString() {
        return Utils.appendBoolChar(new StringBuilder("ActionTermsAndConditionsFragmentToWalletDashBoardFragment(ticketId=")
                .append(this.ticketId)
                .append(", fromDeeplink="), this.fromDeeplink, ')');
    }
}

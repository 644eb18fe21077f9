/*
 * Describes the navigation action from the wallet fragment to the wallet dashboard. The action
 * carries a nullable ticketId string and a fromDeeplink flag. getArguments packs both into a new
 * Bundle under keys matching the field names, and equals, hashCode and toString treat the pair as
 * a value.
 */
package wallet.ui;

import android.os.Bundle;

import app.util.Utils;

import com.ralremex.passenger.R;

import androidx.navigation.NavDirections;

public final class ActionWalletFragmentToWalletDashBoardFragment implements NavDirections {
    public final boolean fromDeeplink;
    public final String ticketId;

    public ActionWalletFragmentToWalletDashBoardFragment(String str, boolean z) {
        this.ticketId = str;
        this.fromDeeplink = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // ticketId is compared with the null-safe areEqual, so two actions that both have a
            // null ticketId count as equal when their flags match.
            return (obj instanceof ActionWalletFragmentToWalletDashBoardFragment) && kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, ((ActionWalletFragmentToWalletDashBoardFragment) obj).ticketId) && this.fromDeeplink == ((ActionWalletFragmentToWalletDashBoardFragment) obj).fromDeeplink;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_WalletFragment_to_WalletDashBoardFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null ticketId is stored as null under the key, so both keys are present in every
        // Bundle this returns.
        bundle.putString("ticketId", this.ticketId);
        bundle.putBoolean("fromDeeplink", this.fromDeeplink);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String str = this.ticketId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        boolean z = this.fromDeeplink;
        // Both ternary branches yield 1 for true, so the flag adds 1 or 0. For example, a null
        // ticketId with fromDeeplink true hashes to 0 times 31 plus 1, which is 1.
        return hashCode + (z ? 1 : z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("ActionWalletFragmentToWalletDashBoardFragment(ticketId=");
        s.append(this.ticketId);
        s.append(", fromDeeplink=");
        return Utils.appendBoolChar(s, this.fromDeeplink, ')');
    }
}

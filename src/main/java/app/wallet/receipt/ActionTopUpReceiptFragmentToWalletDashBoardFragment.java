/*
 * Describes the navigation action identified by
 * R.id.action_TopUpReceiptFragment_to_WalletDashBoardFragment, with two arguments written into its
 * Bundle: a nullable ticket id and a fromDeeplink flag. Equality compares both values, and
 * hashCode combines them as ticketHash * 31 + (flag ? 1 : 0).
 */
package app.wallet.receipt;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.util.Utils;
import androidx.navigation.NavDirections;

public final class ActionTopUpReceiptFragmentToWalletDashBoardFragment implements NavDirections {
    public final boolean fromDeeplink;
    public final String ticketId;

    public ActionTopUpReceiptFragmentToWalletDashBoardFragment(String str, boolean z) {
        this.ticketId = str;
        this.fromDeeplink = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTopUpReceiptFragmentToWalletDashBoardFragment)) {
            return false;
        }
        ActionTopUpReceiptFragmentToWalletDashBoardFragment actionTopUpReceiptFragmentToWalletDashBoardFragment = (ActionTopUpReceiptFragmentToWalletDashBoardFragment) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, actionTopUpReceiptFragmentToWalletDashBoardFragment.ticketId) && this.fromDeeplink == actionTopUpReceiptFragmentToWalletDashBoardFragment.fromDeeplink;
    }

    @Override
    public int getActionId() {
        return R.id.action_TopUpReceiptFragment_to_WalletDashBoardFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys are always written, so the receiving side sees a false fromDeeplink explicitly
        // rather than as a missing key.
        bundle.putString("ticketId", this.ticketId);
        bundle.putBoolean("fromDeeplink", this.fromDeeplink);
        return bundle;
    }

    @Override
    public int hashCode() {
        String str = this.ticketId;
        // A null ticketId contributes 0. For ticketId "a" (hash 97) and fromDeeplink true, the
        // result is 97 * 31 + 1 = 3008.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        boolean z = this.fromDeeplink;
        int flag = z ? 1 : 0;
        return iHashCode + flag;
    }

    @Override
    public String toString() {
        StringBuilder sbM = new StringBuilder("ActionTopUpReceiptFragmentToWalletDashBoardFragment(ticketId=");
        sbM.append(this.ticketId);
        sbM.append(", fromDeeplink=");
        return Utils.appendBoolChar(sbM, this.fromDeeplink, ')');
    }
}

/*
 * Describes the navigation action identified by R.id.action_TopUpReceiptFragment_to_TopUpFragment,
 * carrying one amount string that may be null under the "amount" argument key. Equality and
 * hashing use only that string, and a null amount hashes to 0.
 */
package app.wallet.receipt;

import android.os.Bundle;

import com.ralremex.passenger.R;

import app.util.Utils;
import androidx.navigation.NavDirections;

public final class ActionTopUpReceiptFragmentToTopUpFragment implements NavDirections {
    public final String amount;

    public ActionTopUpReceiptFragmentToTopUpFragment(String str) {
        this.amount = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionTopUpReceiptFragmentToTopUpFragment) && kotlin.jvm.internal.Intrinsics.areEqual(this.amount, ((ActionTopUpReceiptFragmentToTopUpFragment) obj).amount);
    }

    @Override
    public int getActionId() {
        return R.id.action_TopUpReceiptFragment_to_TopUpFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null amount is stored as a null entry, so the key is still present in the bundle.
        bundle.putString("amount", this.amount);
        return bundle;
    }

    @Override
    public int hashCode() {
        String str = this.amount;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return Utils.appendStringChar(new StringBuilder("ActionTopUpReceiptFragmentToTopUpFragment(amount="), this.amount, ')');
    }
}

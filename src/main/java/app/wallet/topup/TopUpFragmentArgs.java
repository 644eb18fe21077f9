/*
 * Carries the optional amount navigation argument for the top-up screen, read from a Bundle, with
 * value equality on that amount.
 */
package app.wallet.topup;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import app.util.Utils;

public final class TopUpFragmentArgs implements NavArgs {
    public final String amount;

    public TopUpFragmentArgs(String str) {
        this.amount = str;
    }

    public static final TopUpFragmentArgs fromBundle(Bundle bundle) {
        // The amount is read only when o1_2.w returns true for the "amount" key; otherwise it
        // stays null.
        String string = o1_2.w(bundle, "bundle", TopUpFragmentArgs.class, "amount") ? bundle.getString("amount") : null;
        return new TopUpFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpFragmentArgs)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.amount, ((TopUpFragmentArgs) obj).amount);
    }

    @Override
    public final int hashCode() {
        String str = this.amount;
        // A null amount hashes to 0, matching equals, which treats two null amounts as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.appendStringChar(new StringBuilder("TopUpFragmentArgs(amount="), this.amount, ')');
    }
}

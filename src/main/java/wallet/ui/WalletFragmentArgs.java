/*
 * Holds the optional checkWallet flag for the wallet fragment and reads it from a Bundle, using
 * false as the fallback. Equality and hashing depend only on that flag.
 */
package wallet.ui;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import app.util.Utils;

import app.ui.dispatch.NavArgs;

public final class WalletFragmentArgs implements NavArgs {
    public final boolean checkWallet;

    public WalletFragmentArgs(boolean z) {
        this.checkWallet = z;
    }

    public static final WalletFragmentArgs fromBundle(Bundle bundle) {
        // When the o1_2.w call returns false, the flag defaults to false rather than throwing,
        // unlike the required arguments of the other fragment args.
        boolean z = o1_2.w(bundle, "bundle", WalletFragmentArgs.class, "checkWallet") ? bundle.getBoolean("checkWallet") : false;
        return new WalletFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WalletFragmentArgs) && this.checkWallet == ((WalletFragmentArgs) obj).checkWallet;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.checkWallet;
        // The hash is 1 for true and 0 for false, matching Boolean-style hashing.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return Utils.appendBoolChar(new StringBuilder("WalletFragmentArgs(checkWallet="), this.checkWallet, ')');
    }
}

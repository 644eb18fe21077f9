/*
 * Holds the one required argument of the transaction history screen, the wallet id, and rebuilds
 * it from the screen's argument Bundle. fromBundle refuses a bundle without the key or with a null
 * value, so instances built through it always carry a non-null walletId.
 */
package app.wallet.history;

import android.os.Bundle;

public final class TransactionHistoryFragmentArgs implements app.ui.dispatch.NavArgs {
    public final String walletId;

    public TransactionHistoryFragmentArgs(String walletId) {
        this.walletId = walletId;
    }

    public static final TransactionHistoryFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any read so that the bundle unparcels its contents with the
        // app's classes.
        bundle.setClassLoader(TransactionHistoryFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are rejected separately, each with its own message.
        if (!bundle.containsKey("walletId")) {
            throw new IllegalArgumentException("Required argument \"walletId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("walletId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"walletId\" is marked as non-null but was passed a null value.");
        }
        return new TransactionHistoryFragmentArgs(string);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionHistoryFragmentArgs)) {
            return false;
        }
        TransactionHistoryFragmentArgs transactionHistoryFragmentArgs = (TransactionHistoryFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.walletId, transactionHistoryFragmentArgs.walletId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Relies on walletId being non-null, which fromBundle enforces but the public constructor
        // does not check.
        return this.walletId.hashCode();
    }

    public String toString() {
        return "WalletTransactionHistoryFragmentArgs(walletId=" + ((Object)this.walletId) + ')';
    }
}

/*
 * Maps WalletTransactionType ordinals to case labels for the adapter's switch, with DEPOSIT as 1
 * and every other constant left at 0, so they take the default branch.
 */
package app.wallet;

import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

public abstract class WalletTransactionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType;

    static {
        // Sizing by values() gives every constant a slot, so a type added later reads 0 instead of
        // going out of bounds.
        int[] mapping = new int[WalletTransactionType.values().length];
        mapping[WalletTransactionType.DEPOSIT.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType = mapping;
    }
}

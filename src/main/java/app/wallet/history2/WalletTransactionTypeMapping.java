/*
 * Lookup table from WalletTransactionType ordinal to switch case numbers: DEPOSIT 1, WITHDRAW 2,
 * BILL_PAYMENT 3 and TRANSACTION 4. Every other constant, such as UNKNOWN, reads 0, since new int
 * arrays start at zero.
 */
package app.wallet.history2;

import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

public abstract class WalletTransactionTypeMapping {

    public static final int[] $SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType;

    static {
        // Sized to the enum's constant count, so every ordinal is a valid index.
        int[] ordinals = new int[WalletTransactionType.values().length];
        ordinals[WalletTransactionType.DEPOSIT.ordinal()] = 1;
        ordinals[WalletTransactionType.WITHDRAW.ordinal()] = 2;
        ordinals[WalletTransactionType.BILL_PAYMENT.ordinal()] = 3;
        ordinals[WalletTransactionType.TRANSACTION.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType = ordinals;
    }
}

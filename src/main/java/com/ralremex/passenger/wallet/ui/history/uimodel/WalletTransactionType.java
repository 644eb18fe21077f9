/*
 * Lists the wallet transaction types shown in history, each pairing a string value with a title
 * string resource. The history tabs read the title through getTitle or getTitleRes, which return
 * the same field.
 */
package com.ralremex.passenger.wallet.ui.history.uimodel;

import com.ralremex.passenger.R;

import wallethistorymodel.WalletTransactionTypeCompanion;

public enum WalletTransactionType {
    DEPOSIT("deposit", R.string.wallet_transaction_history_type_top_up),
    /**
     * WITHDRAW, BILL_PAYMENT and TRANSACTION share one title resource, so titles alone cannot tell
     * them apart.
     */
    WITHDRAW("withdrawal", R.string.wallet_transaction_history_type_transfer),
    BILL_PAYMENT("bill_payment", R.string.wallet_transaction_history_type_transfer),
    TRANSACTION("transaction", R.string.wallet_transaction_history_type_transfer),
    UNKNOWN("", 0);

    public static final WalletTransactionTypeCompanion Companion = new WalletTransactionTypeCompanion();
    private final int title;
    private final String value;

    WalletTransactionType(String str, int i) {
        this.value = str;
        this.title = i;
    }

    public final int getTitle() {
        return this.title;
    }

    /** The title string resource under the name the history tabs read. */
    public final int getTitleRes() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }
}

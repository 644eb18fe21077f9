package com.ralremex.passenger.wallet.ui.history.uimodel;

import static org.junit.Assert.assertEquals;

import app.wallet.WalletTransactionTypeSwitchMap;
import app.wallet.history2.WalletTransactionTypeMapping;
import org.junit.Test;
import wallet.switchmap.TransactionTypeSwitchMap;

/** The transaction types of the wallet history (J52) and the switch tables that route them. */
public class WalletTransactionTypeTest {

    @Test
    public void typesCarryTheApiValues() {
        assertEquals("deposit", WalletTransactionType.DEPOSIT.getValue());
        assertEquals("withdrawal", WalletTransactionType.WITHDRAW.getValue());
        assertEquals("bill_payment", WalletTransactionType.BILL_PAYMENT.getValue());
        assertEquals("transaction", WalletTransactionType.TRANSACTION.getValue());
        assertEquals("", WalletTransactionType.UNKNOWN.getValue());
    }

    @Test
    public void outgoingTypesShareOneTitleAndUnknownHasNone() {
        int transfer = WalletTransactionType.WITHDRAW.getTitle();
        assertEquals(transfer, WalletTransactionType.BILL_PAYMENT.getTitle());
        assertEquals(transfer, WalletTransactionType.TRANSACTION.getTitle());
        assertEquals(0, WalletTransactionType.UNKNOWN.getTitle());
    }

    @Test
    public void historySwitchTableNumbersTheKnownTypesAndLeavesUnknownAtZero() {
        int[] table = WalletTransactionTypeMapping.$SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType;
        assertEquals(1, table[WalletTransactionType.DEPOSIT.ordinal()]);
        assertEquals(2, table[WalletTransactionType.WITHDRAW.ordinal()]);
        assertEquals(3, table[WalletTransactionType.BILL_PAYMENT.ordinal()]);
        assertEquals(4, table[WalletTransactionType.TRANSACTION.ordinal()]);
        assertEquals(0, table[WalletTransactionType.UNKNOWN.ordinal()]);
    }

    @Test
    public void receiptAndDashboardTablesPickOutgoingAndDepositTypes() {
        int[] outgoing = TransactionTypeSwitchMap.$SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType;
        assertEquals(1, outgoing[WalletTransactionType.WITHDRAW.ordinal()]);
        assertEquals(2, outgoing[WalletTransactionType.BILL_PAYMENT.ordinal()]);
        assertEquals(0, outgoing[WalletTransactionType.DEPOSIT.ordinal()]);
        int[] deposit = WalletTransactionTypeSwitchMap.$SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType;
        assertEquals(1, deposit[WalletTransactionType.DEPOSIT.ordinal()]);
        assertEquals(0, deposit[WalletTransactionType.WITHDRAW.ordinal()]);
    }
}

package com.ralremex.passenger.jobs.wallet;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J52: after a top-up, the dashboard's "see all" opens the wallet's history, which lists the
 * top-up the engine stored; tapping it opens its receipt, read from the ticket.
 */
@RunWith(AppTestRunner.class)
public class WalletHistoryJobTest {
    @Test
    public void historyListsTheTopUpAndOpensItsReceipt() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812520052");
        WalletUser.topUp(wallet, "500");
        wallet.click(R.id.seeAllTransaction).waitForDestination(R.id.walletTransactionHistoryFragment);
        wallet.waitForText("+500.00");
        wallet.clickText("Top up").waitForDestination(R.id.topUpReceiptFragment);
        wallet.waitForText("completed");
        wallet.waitForText("500.00");
    }
}

package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertFalse;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J49 (its amount check): the withdraw screen opens from the dashboard with the wallet's balance;
 * an amount above that balance is refused on the amount field and Next stays off.
 */
@RunWith(AppTestRunner.class)
public class WithdrawJobTest {
    @Test
    public void amountAboveTheBalanceIsRefused() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812490049");
        wallet.click(R.id.tiWithdraw).waitForDestination(R.id.withdrawFragment);
        wallet.waitForText("0.00 THB");
        wallet.type(R.id.iwtuWalletWithdraw, "100");
        wallet.waitForText("Wallet withdraw insufficient amount");
        assertFalse(wallet.require(R.id.btProgressButton).isEnabled());
    }
}

package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J47: a user with a wallet opens it from More: the dashboard shows the wallet's balance, and its
 * top-up entry leads on to the top-up screen with that balance.
 */
@RunWith(AppTestRunner.class)
public class WalletDashboardJobTest {
    @Test
    public void dashboardShowsBalanceAndLeadsToTopUp() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812470047");
        assertEquals("0.00 THB", ((android.widget.TextView) wallet.require(R.id.tvWalletAccountBalance)).getText().toString());
        wallet.click(R.id.tiTopup).waitForDestination(R.id.topUpFragment);
        wallet.waitForText("0.00 THB");
    }
}

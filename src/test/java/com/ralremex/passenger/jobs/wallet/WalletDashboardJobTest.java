package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A user with a wallet opens it from More: the dashboard shows the wallet's balance and its
 * tiles, each with its title and icon, and the history's "See all"; the top-up tile leads on to the
 * top-up screen with that balance.
 */
@RunWith(AppTestRunner.class)
public class WalletDashboardJobTest {
    @Test
    public void dashboardShowsBalanceAndLeadsToTopUp() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812470047");
        assertEquals("0.00 THB", ((android.widget.TextView) wallet.require(R.id.tvWalletAccountBalance)).getText().toString());
        String[] titles = {"Top up", "Transfer", "Withdraw"};
        int[] tiles = {R.id.tiTopup, R.id.tiTransfer, R.id.tiWithdraw};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(titles[i], ((TextView) wallet.require(tiles[i]).findViewById(R.id.tvViewTitle)).getText().toString());
            assertNotNull(((ImageView) wallet.require(tiles[i]).findViewById(R.id.ivViewIcon)).getDrawable());
        }
        assertEquals("See all", ((TextView) wallet.require(R.id.seeAllTransaction)).getText().toString());
        wallet.click(R.id.tiTopup).waitForDestination(R.id.topUpFragment);
        wallet.waitForText("0.00 THB");
    }
}

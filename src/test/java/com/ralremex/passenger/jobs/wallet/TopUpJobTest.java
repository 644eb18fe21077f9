package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J48: from the dashboard the user tops up 500 THB: the engine quotes the top-up contract, the
 * user confirms with the PIN, the payment options offer the bank apps of the top-up's deposit,
 * SCB EASY opens the bank app with the payment's deep link, the user pays there, and back on the
 * dashboard the balance has grown by 500. An amount that would take the wallet above its maximum
 * is refused on the amount field.
 */
@RunWith(AppTestRunner.class)
public class TopUpJobTest {
    @Test
    public void paidTopUpRaisesTheBalance() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812480048");
        WalletUser.topUp(wallet, "500");
        wallet.waitForText("500.00 THB");
        assertEquals("500.00", backend.BackendState.walletBalanceOf("0812480048", "THB"));
    }

    @Test
    public void amountAboveTheWalletMaximumIsRefused() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812480049");
        wallet.click(R.id.tiTopup).waitForDestination(R.id.topUpFragment);
        wallet.type(R.id.etAmount, "100001");
        wallet.waitFor(() -> wallet.findText("Your wallet balance cannot exceed 100,000 THB") != null, 20000);
        assertFalse(wallet.require(R.id.btProgressButton).isEnabled());
    }
}

package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * From the dashboard the user tops up 500 THB: the engine quotes the top-up contract, the
 * user confirms with the PIN, the payment options offer the bank apps of the top-up's deposit,
 * SCB EASY opens the bank app with the payment's deep link, the user pays there, and back on the
 * dashboard the balance has grown by 500. Without the bank app, the payment options say so. An
 * amount under the top-up contract's minimum, or above its maximum, is refused on the amount
 * field.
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
    public void withoutTheBankAppThePaymentOptionsSaySo() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812480050");
        WalletUser.toPaymentOptions(wallet, "500");
        // no app on the device opens the bank's deep link
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        wallet.waitForText("SCB EASY").clickText("SCB EASY");
        String notInstalled = wallet.activity().getString(R.string.error_payment_option_application_not_found);
        wallet.waitFor(() -> notInstalled.equals(String.valueOf(AppStart.toast())), 20000);
        assertEquals(R.id.paymentOptionsFragment, wallet.destinationId());
    }

    @Test
    public void amountOutsideTheContractLimitsIsRefused() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812480049");
        wallet.click(R.id.tiTopup).waitForDestination(R.id.topUpFragment);
        // under the top-up contract's minimum (100.00 THB): refused on the field, Top up stays off
        wallet.type(R.id.etAmount, "60");
        String minimum = wallet.activity().getString(R.string.error_wallet_top_up_minimum_amount, "100.00", "THB");
        wallet.waitFor(() -> wallet.findText(minimum) != null, 20000);
        wallet.idle(2500);
        assertFalse(wallet.require(R.id.btProgressButton).isEnabled());
        // above its maximum: the message names the maximum the title shows (50,000 THB)
        wallet.type(R.id.etAmount, "150000");
        String maximum = wallet.activity().getString(R.string.error_wallet_top_up_maximum_amount, "50,000.00", "THB");
        wallet.waitFor(() -> wallet.findText(maximum) != null, 20000);
        assertTrue(wallet.hasText(wallet.activity().getString(R.string.advance_wallet_top_up_maximum_amount, "50,000", "THB")));
        assertFalse(wallet.require(R.id.btProgressButton).isEnabled());
        assertEquals("0.00", backend.BackendState.walletBalanceOf("0812480049", "THB"));
    }
}

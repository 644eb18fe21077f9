package com.ralremex.passenger.jobs.wallet;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J48 (up to the pay-in choice): from the dashboard the user tops up 500 THB: the engine quotes the
 * top-up contract, the user confirms with the PIN, and the payment options open.
 */
@RunWith(AppTestRunner.class)
public class TopUpJobTest {
    @Test
    public void quotedTopUpConfirmedWithPinOpensPaymentOptions() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812480048");
        wallet.click(R.id.tiTopup).waitForDestination(R.id.topUpFragment);
        wallet.type(R.id.etAmount, "500");
        // the amount is taken after the field has been still for two seconds
        wallet.waitFor(() -> wallet.require(R.id.btProgressButton).isEnabled(), 20000);
        wallet.click(R.id.btWalletTopUp);
        WalletUser.confirmPin(wallet);
        wallet.waitForDestination(R.id.paymentOptionsFragment);
    }
}

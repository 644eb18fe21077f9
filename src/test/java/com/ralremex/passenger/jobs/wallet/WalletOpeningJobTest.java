package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A user without a wallet opens the wallet from More: the dashboard finds no wallet and shows
 * the introduction; the user creates one, reads the terms to the end, consents (Accept stays off until then) and accepts: the
 * engine opens a THB wallet and the wallet screens close.
 */
@RunWith(AppTestRunner.class)
public class WalletOpeningJobTest {
    @Test
    public void termsAcceptedOpenTheWallet() throws Exception {
        WalletUser user = WalletUser.signIn("0812460046");
        AppStart wallet = user.openWallet();
        wallet.waitForDestination(R.id.introductionFragment);
        assertNull(backend.BackendState.walletBalanceOf("0812460046", "THB"));
        WalletUser.acceptTerms(wallet);
        assertTrue(wallet.activity().isFinishing());
        assertEquals("0.00", backend.BackendState.walletBalanceOf("0812460046", "THB"));
    }
}

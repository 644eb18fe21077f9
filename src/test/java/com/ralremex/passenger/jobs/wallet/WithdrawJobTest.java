package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dashboard's withdraw item loads the user's withdrawal bank accounts and, with one,
 * opens the withdraw screen with the wallet's balance. An amount above that balance is refused;
 * an amount within it, to an account picked from the user's accounts, is confirmed with the PIN,
 * the withdrawal is paid out from the wallet, its receipt opens and back on the dashboard the new
 * balance shows.
 */
@RunWith(AppTestRunner.class)
public class WithdrawJobTest {
    @Test
    public void amountAboveTheBalanceIsRefused() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812490049");
        WalletUser.bankAccount("0812490049", "1234500049");
        wallet.click(R.id.tiWithdraw).waitForDestination(R.id.withdrawFragment);
        wallet.waitForText("0.00 THB");
        wallet.type(R.id.iwtuWalletWithdraw, "100");
        wallet.waitForText("Your wallet balance is not enough to withdraw this amount.");
        assertFalse(wallet.require(R.id.btProgressButton).isEnabled());
    }

    @Test
    public void withdrawalToAPickedAccountLowersTheBalance() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812490149");
        WalletUser.topUp(wallet, "500");
        WalletUser.bankAccount("0812490149", "1234500149");
        wallet.click(R.id.tiWithdraw).waitForDestination(R.id.withdrawFragment);
        wallet.waitForText("500.00 THB");
        wallet.click(R.id.vWithdrawSelectBankAccount).waitForDestination(R.id.bankAccountManagementFragment);
        wallet.waitForText("1234500149");
        wallet.clickText("1234500149").waitForDestination(R.id.withdrawFragment);
        wallet.waitForText("1234500149");
        wallet.type(R.id.iwtuWalletWithdraw, "100");
        // the amount is taken after the field has been still for two seconds, then quoted
        wallet.waitFor(() -> wallet.require(R.id.btProgressButton).isEnabled(), 20000);
        wallet.click(R.id.btWalletWithdraw).waitForDestination(R.id.withdrawPaymentFragment);
        wallet.click(R.id.btTransferConfirm);
        WalletUser.confirmPin(wallet);
        wallet.waitForDestination(R.id.withdrawReceiptFragment);
        // 100.00 withdrawn, with its fee (15.00) and VAT (1.05): 500.00 - 116.05
        assertEquals("383.95", backend.BackendState.walletBalanceOf("0812490149", "THB"));
        wallet.click(R.id.btBackToDeeWallet).waitForDestination(R.id.walletDashBoardFragment);
        wallet.waitForText("383.95 THB");
    }
}

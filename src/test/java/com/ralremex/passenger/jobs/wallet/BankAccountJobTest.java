package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * A user without a bank account taps withdraw on the dashboard and is led to add one: the
 * bank book is photographed (the CameraX stand-in hands over a picture), the bank picked from the
 * backend's Thai banks and the account entered (Next stays off while the account number is
 * empty); the confirmation saves it, the completion screen follows, and the withdraw screen's
 * account list (bank account management) shows the new account.
 */
@RunWith(AppTestRunner.class)
public class BankAccountJobTest {
    @Test
    public void addedAccountIsConfirmedAndListed() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812510051");
        Shadows.shadowOf(wallet.activity().getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        wallet.click(R.id.tiWithdraw).waitForDestination(R.id.bankAccountInstructionFragment);

        wallet.click(R.id.btBankAccountInstructionTakePhoto);
        AppStart camera = wallet.startedActivity();
        if (camera == null) {
            throw new AssertionError("no camera started; wallet shows " + wallet.texts());
        }
        camera.waitForDestination(R.id.cameraCaptureFragment);
        camera.click(R.id.tvToolbarRightButtonText);
        camera.waitFor(() -> camera.activity().isFinishing(), 20000);
        ShadowActivity result = Shadows.shadowOf(camera.activity());
        Shadows.shadowOf(wallet.activity()).receiveResult(camera.activity().getIntent(), result.getResultCode(), result.getResultIntent());
        camera.close();
        wallet.waitFor(() -> wallet.require(R.id.btBankAccountInstructionUseThisImage).isShown());
        wallet.click(R.id.btBankAccountInstructionUseThisImage).waitForDestination(R.id.addBankAccountFragment);

        AutoCompleteTextView bank = (AutoCompleteTextView) wallet.require(R.id.aactilAddBankAccountSelected)
                .findViewById(R.id.actvAppAutocompleteTextView);
        wallet.waitFor(() -> bank.getAdapter() != null && bank.getAdapter().getCount() > 0);
        int scb = -1;
        for (int i = 0; i < bank.getAdapter().getCount(); i++) {
            if (String.valueOf(bank.getAdapter().getItem(i)).contains("Siam Commercial Bank")) scb = i;
        }
        assertTrue("Siam Commercial Bank listed", scb >= 0);
        // a tap on the drop-down row: the row's text goes into the field, then the item listener runs
        bank.setText(String.valueOf(bank.getAdapter().getItem(scb)), false);
        bank.getOnItemClickListener().onItemClick(null, null, scb, scb);
        wallet.type(R.id.aetilAddBankAccountName, "Somchai");
        wallet.type(R.id.aetilLastName, "Jaidee");
        wallet.idle(1000);
        assertFalse("Next without an account number", wallet.require(R.id.pbAddBankAccount).isEnabled());
        wallet.type(R.id.aetilAddBankAccountNumber, "1234500051");
        wallet.waitFor(() -> wallet.require(R.id.pbAddBankAccount).isEnabled());
        // the app goes to the background and comes back: the filled form can still be sent
        wallet.controller.pause().stop().restart().resume();
        wallet.idle(1000);
        assertTrue("Next after coming back", wallet.require(R.id.pbAddBankAccount).isEnabled());

        wallet.click(R.id.pbAddBankAccount).waitForDestination(R.id.bankAccountConfirmationFragment);
        wallet.waitForText("1234500051");
        wallet.click(R.id.btBankAccountConfirmationConfirm).waitForDestination(R.id.bankAccountCompletionFragment);
        wallet.click(R.id.btBankAccountCompletionSubmit);

        wallet.waitForDestination(R.id.walletDashBoardFragment);
        wallet.click(R.id.tiWithdraw).waitForDestination(R.id.withdrawFragment);
        wallet.click(R.id.vWithdrawSelectBankAccount).waitForDestination(R.id.bankAccountManagementFragment);
        wallet.waitForText("1234500051");
    }
}

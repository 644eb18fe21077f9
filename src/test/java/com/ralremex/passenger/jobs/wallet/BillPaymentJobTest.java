package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J50: from the dashboard of a wallet holding 500 THB the user pays a bill: picks the biller
 * country (Thailand, the engine's bill-payment corridor), the electricity service, enters the
 * reference (checked by the engine's fin-code validation), rates 200 THB (fee 10 THB, VAT 0.70),
 * picks the reason and the source of funds, confirms with the PIN; the engine stores the bill
 * payment in the wallet's history and debits 210.70 THB. A bill whose total is above the wallet's
 * balance is refused when it is rated (the insufficient-balance dialog, with its top-up offer).
 */
@RunWith(AppTestRunner.class)
public class BillPaymentJobTest {
    @Test
    public void paidBillIsDebitedFromTheWallet() throws Exception {
        String mobile = "0812500050";
        AppStart wallet = WalletUser.dashboard(mobile);
        WalletUser.topUp(wallet, "500");
        wallet.waitForText("500.00 THB");
        rateBill(wallet, "200");
        wallet.waitFor(() -> wallet.require(R.id.btAdvancedCheckRateFromRecipientSendMoney).isEnabled(), 20000);
        wallet.click(R.id.btAdvancedCheckRateFromRecipientSendMoney).waitForDestination(R.id.transferPaymentFragment);
        pick(wallet, R.id.aactilTransferPaymentReason, "Family support");
        pick(wallet, R.id.aactilTransferPaymentFundSource, "Salary");
        wallet.waitFor(() -> wallet.require(R.id.btTransferConfirm).isEnabled());
        wallet.click(R.id.btTransferConfirm);
        WalletUser.confirmPin(wallet);
        wallet.waitForDestination(R.id.transferReceiptFragment);
        assertEquals("289.30", backend.BackendState.walletBalanceOf(mobile, "THB"));
        List<Map<String, Object>> history = backend.BackendState.walletHistoryOf(mobile, "THB");
        Map<String, Object> bill = history.get(history.size() - 1);
        assertEquals("bill_payment", bill.get("type"));
        assertEquals("out", bill.get("direction"));
        assertEquals("210.70", bill.get("amount"));
    }

    @Test
    public void billAboveTheBalanceIsRefused() throws Exception {
        String mobile = "0812500051";
        AppStart wallet = WalletUser.dashboard(mobile);
        rateBill(wallet, "200");
        wallet.waitForText("Wallet transfer insufficient balance dialog header");
        assertEquals("0.00", backend.BackendState.walletBalanceOf(mobile, "THB"));
    }

    /**
     * From the dashboard to the rated bill: the biller country, the service, the reference checked
     * by the engine, then the amount on the check-rate screen.
     */
    private static void rateBill(AppStart wallet, String amount) throws Exception {
        wallet.click(R.id.tiTransfer).waitForDestination(R.id.billPaymentFragment);
        wallet.click(R.id.vBillPaymentSelectCountry).waitForDestination(R.id.selectQuaviDexMethodFragment);
        wallet.waitForText("Thailand");
        wallet.clickText("Thailand").waitForDestination(R.id.billPaymentFragment);
        pick(wallet, R.id.aactilBillPaymentServiceDescription, "Electricity");
        wallet.waitFor(() -> ((View) wallet.require(R.id.llcBillPaymentService)).findViewById(R.id.etEditTextInput) != null);
        EditText reference = wallet.require(R.id.llcBillPaymentService).findViewById(R.id.etEditTextInput);
        reference.setText("1234567890");
        wallet.waitFor(() -> wallet.require(R.id.pbBillPaymentNext).isEnabled(), 20000);
        wallet.click(R.id.pbBillPaymentNext).waitForDestination(R.id.checkRateBillPaymentFragment);
        EditText payout = wallet.require(R.id.iracvCommonAdvancedCheckRatePayout).findViewById(R.id.etInputRateAndCurrencyAmount);
        payout.setText(amount);
    }

    /** Picks an entry of a drop-down field (the text of the picked entry, as the drop-down sets it). */
    private static void pick(AppStart wallet, int field, String entry) {
        AutoCompleteTextView view = wallet.require(field).findViewById(R.id.actvAppAutocompleteTextView);
        view.setText(entry, false);
        wallet.idle(300);
    }
}

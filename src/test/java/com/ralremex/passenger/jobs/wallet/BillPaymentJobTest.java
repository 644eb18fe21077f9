package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * From the dashboard of a wallet holding 500 THB the user pays a bill: picks the biller
 * country (Thailand, the engine's bill-payment corridor), the electricity service, enters the
 * reference (checked by the engine's fin-code validation), sees the corridor's rate, rates 200 THB (fee 10 THB, VAT 0.70),
 * picks the reason and the source of funds (the quotation's rate shown, as on the receipt), confirms with the PIN; the engine stores the bill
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
        WalletUser.rateBill(wallet, "200");
        // the rate line shows the corridor's current rate (the engine's THB rate for THB)
        android.widget.TextView rate = wallet.require(R.id.tvCommonAdvancedCheckRateCurrentRate);
        assertTrue(rate.getText().toString(), rate.getText().toString().matches("1 THB = 1\\.00(00)? THB"));
        wallet.waitFor(() -> wallet.require(R.id.btAdvancedCheckRateFromRecipientSendMoney).isEnabled(), 20000);
        wallet.click(R.id.btAdvancedCheckRateFromRecipientSendMoney).waitForDestination(R.id.transferPaymentFragment);
        // the make-payment screen shows the quotation's rate (the invoice's rate for the payout currency)
        String paymentRate = ((android.widget.TextView) wallet.require(R.id.tvRateDetailRate)).getText().toString();
        assertTrue(paymentRate, paymentRate.matches("1 THB = 1\\.00(00)? THB"));
        // its converted amount and fee stand under their titles (RateDetail's attributes)
        assertEquals("Converted amount", ((android.widget.TextView) wallet.require(R.id.tvRateDetailConvertedAmountTitle)).getText().toString());
        assertEquals("Fee", ((android.widget.TextView) wallet.require(R.id.tvRateDetailFeeTitle)).getText().toString());
        WalletUser.pick(wallet, R.id.aactilTransferPaymentReason, "Family support");
        WalletUser.pick(wallet, R.id.aactilTransferPaymentFundSource, "Salary");
        wallet.waitFor(() -> wallet.require(R.id.btTransferConfirm).isEnabled());
        wallet.click(R.id.btTransferConfirm);
        WalletUser.confirmPin(wallet);
        wallet.waitForDestination(R.id.transferReceiptFragment);
        // the receipt's rate line is the ticket's invoice rate for THB, under its title
        wallet.waitFor(() -> wallet.find(R.id.tvRateDetailRate) != null
                && ((android.widget.TextView) wallet.find(R.id.tvRateDetailRate)).getText().length() > 0, 20000);
        assertEquals("1 THB = 1.00 THB", ((android.widget.TextView) wallet.require(R.id.tvRateDetailRate)).getText().toString());
        assertEquals("Exchange rate", ((android.widget.TextView) wallet.require(R.id.tvRateDetailRateTitle)).getText().toString());
        // its amounts stand under their titles
        for (String title : new String[] {"Converted amount", "Fee", "Tax", "Payment type", "Date", "Transaction ID", "Status"}) {
            assertTrue(title, wallet.hasText(title));
        }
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
        WalletUser.rateBill(wallet, "200");
        wallet.waitForText("Insufficient balance");
        assertEquals("0.00", backend.BackendState.walletBalanceOf(mobile, "THB"));
    }
}

package com.ralremex.passenger.jobs.history;

import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.recipient.Recipients;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J41: a transfer picked in the history opens its receipt, which shows the transfer's id, status,
 * amounts and rate detail, its recipient and the pay-now button of an unpaid transfer.
 */
@RunWith(AppTestRunner.class)
public class TransferReceiptJobTest {
    private static final String MOBILE = "0863000041";

    @Test
    public void historyOpensTheTransfersReceipt() throws Exception {
        SignedInUser user = SignedInUser.signUp(MOBILE);
        backend.BackendState.acceptAgreements(MOBILE);
        String transfer = Transfers.send(MOBILE, Recipients.add(MOBILE, "MARIA", "SANTOS"), "1500");
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);
        MainShell.tab(app, R.id.history_nav_graph);
        app.waitForText("Transaction history transaction id: " + Transfers.shortId(transfer));

        app.clickText("Transaction history transaction id: " + Transfers.shortId(transfer));
        app.waitForDestination(R.id.transactionReceiptFragment);
        app.waitForText("Transaction ID " + transfer.toUpperCase(Locale.US));
        assertTrue(app.hasText("MARIA SANTOS"));
        assertTrue(app.hasText("Transaction history status unpaid"));
        assertTrue(app.hasText("1,500.00 THB"));
        assertTrue(app.hasText("2,418.00 PHP"));
        assertTrue(app.hasText("1 THB = 1.6120 PHP"));
        assertTrue(app.hasText("Bank account"));
        assertTrue(app.hasText("Pay now"));
    }
}

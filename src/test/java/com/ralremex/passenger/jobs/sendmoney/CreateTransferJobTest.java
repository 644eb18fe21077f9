package com.ralremex.passenger.jobs.sendmoney;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.history.Transfers;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * On the transfer summary (the recipient, purpose, source of funds and SCB EASY chosen) the
 * user confirms with the PIN; the backend creates the transfer from the quotation and keeps it
 * unpaid with its ticket, and the app hands the payment to the SCB EASY app through the ticket's
 * deep link; back from the bank app, the summary says the money is on its way. With K PLUS the app
 * tells the user to go on in the K PLUS app.
 */
@RunWith(AppTestRunner.class)
public class CreateTransferJobTest {
    @Test
    public void confirmedTransferOpensTheBankAppWithItsTicket() throws Exception {
        String mobile = "0812361039";
        AppStart app = SendMoneyScreens.summary(mobile, "SCB EASY");
        app.waitForText("Family support");
        app.waitForText("Maria Santos");
        SendMoneyScreens.confirm(app);

        ShadowApplication shadowApp = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] bankApp = new Intent[1];
        app.waitFor(() -> (bankApp[0] = shadowApp.getNextStartedActivity()) != null, 20000);

        List<Map<String, Object>> transfers = backend.BackendState.transfersOf(mobile);
        assertEquals(1, transfers.size());
        Map<String, Object> transfer = transfers.get(0);
        assertEquals("scb", transfer.get("payin_method"));
        assertEquals("unpaid", transfer.get("status"));
        assertEquals("Maria Santos", transfer.get("beneficiary_name"));
        assertEquals("2000.00", transfer.get("sending_amount"));
        assertEquals("family_support", transfer.get("purpose_of_remittance"));
        assertEquals("salary", transfer.get("source_of_fund"));
        @SuppressWarnings("unchecked")
        Map<String, Object> payin = (Map<String, Object>) transfer.get("payin");
        assertEquals(Intent.ACTION_VIEW, bankApp[0].getAction());
        assertEquals(payin.get("url"), bankApp[0].getDataString());

        // the user pays in the bank app and comes back: the summary's progress says the money is on its way
        java.net.HttpURLConnection bank = (java.net.HttpURLConnection) new java.net.URL(bankApp[0].getDataString()).openConnection();
        assertEquals(200, bank.getResponseCode());
        bank.disconnect();
        Shadows.shadowOf(app.activity()).receiveResult(bankApp[0], android.app.Activity.RESULT_OK, null);
        app.waitForText("The money is on its way to your recipient.");

        // back from the summary stops at the source of funds (back only hides its quote sheet): the user opens the app
        // again, and the history tab lists the transfer; its receipt shows the amount typed, the recipient and the status
        String id = (String) transfer.get("id");
        AppStart home = MainShell.tab(SendMoneyScreens.user.reopen().waitForDestination(R.id.mainFragment), R.id.history_nav_graph);
        home.waitForText("Transaction ID: " + Transfers.shortId(id)).clickText("Transaction ID: " + Transfers.shortId(id));
        home.waitForText("Transaction ID " + id.toUpperCase(java.util.Locale.US));
        home.waitForText("2,000.00 THB").waitForText("Maria Santos").waitForText("Processing");
    }

    /** With K PLUS the backend sends the payment request to the user's K PLUS app; the summary says to go on there. */
    @Test
    public void kPlusTransferShowsTheKPlusDialog() throws Exception {
        String mobile = "0812371039";
        AppStart app = SendMoneyScreens.summary(mobile, "K PLUS");
        SendMoneyScreens.confirm(app);
        app.waitForText("Continue with K PLUS");
        assertEquals("kplus", backend.BackendState.transfersOf(mobile).get(0).get("payin_method"));
    }
}

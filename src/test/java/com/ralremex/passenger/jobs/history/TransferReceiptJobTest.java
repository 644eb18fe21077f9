package com.ralremex.passenger.jobs.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.checkrate.QuoteFields;
import com.ralremex.passenger.jobs.recipient.Recipients;
import com.ralremex.passenger.jobs.sendmoney.SendMoneyScreens;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * A transfer picked in the history opens its receipt, which shows the transfer's id, status,
 * amounts and rate detail, its recipient, the sender and the pay-now button of an unpaid transfer.
 * Tapping the id copies it; share hands the receipt's image to the system's chooser; pay now hands
 * the unpaid transfer's ticket to the bank app; send again checks the recipient and opens the
 * send-money flow for the same recipient, with the recipient in its header and the quote of the
 * earlier THB amount, whose Send money goes on to the purpose, source, pay-in and the PIN: the
 * backend holds a second transfer to her of that amount. A completed transfer offers no pay now;
 * its invoice is downloaded and opened in a PDF viewer.
 */
@RunWith(AppTestRunner.class)
public class TransferReceiptJobTest {
    @Test
    public void historyOpensTheTransfersReceipt() throws Exception {
        String mobile = "0863000041";
        SignedInUser user = SignedInUser.signUp(mobile);
        String transfer = sentEarlier(mobile);
        AppStart app = receipt(user, transfer);
        assertNull("the receipt's fetch shows no error", AppStart.toast());
        assertTrue(app.hasText("MARIA SANTOS"));
        assertTrue(app.hasText("SOMCHAI JAIDEE"));
        assertTrue(app.hasText("Unpaid"));
        assertTrue(app.hasText("1,500.00 THB"));
        assertTrue(app.hasText("2,418.00 PHP"));
        assertTrue(app.hasText("1 THB = 1.6120 PHP"));
        assertTrue(app.hasText("Bank account"));
        assertTrue(app.hasText("Pay now"));
        // only a completed transfer has an invoice to download
        assertFalse(app.require(R.id.tvTransactionReceiptInvoice).isEnabled());

        app.click(R.id.tvTransactionReceiptId);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(transfer.toUpperCase(Locale.US), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click(R.id.tvTransactionReceiptShare);
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ralremex.passenger.fileprovider", image.getAuthority());
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(image)) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void payNowOpensTheBankAppAndSendAgainTheSendMoneyFlow() throws Exception {
        String mobile = "0863100041";
        SignedInUser user = SignedInUser.signUp(mobile);
        AppStart app = receipt(user, sentEarlier(mobile));

        // the unpaid SCB EASY transfer: pay now asks to go to the bank app, which opens the ticket's deep link
        app.click(R.id.btTransactionReceiptShowQrOrPayNow);
        app.waitForText("Go to the SCB app").clickText("Continue");
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] bankApp = new Intent[1];
        app.waitFor(() -> (bankApp[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, bankApp[0].getAction());
        @SuppressWarnings("unchecked")
        Map<String, Object> payin = (Map<String, Object>) backend.BackendState.transfersOf(mobile).get(0).get("payin");
        assertEquals(payin.get("url"), bankApp[0].getDataString());

        app.click(R.id.btTransactionReceiptSendAgain);
        app.waitForDestination(R.id.advancedCheckRateFragmentWithRecipient);
        app.waitFor(() -> "MARIA SANTOS".contentEquals(((android.widget.TextView) app.require(R.id.tvAdvancedCheckRateFromRecipientUserName)).getText()));
        app.waitForText("1 THB = 1.61 PHP");
        // the earlier transfer's THB amount is sent again, quoted in PHP
        app.waitFor(() -> "2,418.00".equals(QuoteFields.receiveAmount(app)));
        assertEquals("1,500.00", QuoteFields.sendAmount(app));

        SendMoneyScreens.confirm(SendMoneyScreens.summaryForRecipient(app, "SCB EASY"));
        app.waitFor(() -> backend.BackendState.transfersOf(mobile).size() == 2, 20000);
        Map<String, Object> again = backend.BackendState.transfersOf(mobile).get(1);
        assertEquals(backend.BackendState.transfersOf(mobile).get(0).get("beneficiary_id"), again.get("beneficiary_id"));
        assertEquals("1500.00", again.get("sending_amount"));
    }

    @Test
    public void completedTransfersInvoiceOpensAsPdf() throws Exception {
        String mobile = "0863200041";
        SignedInUser user = SignedInUser.signUp(mobile);
        String transfer = sentEarlier(mobile);
        // the bank app pays it, and the back office pays it out to the recipient
        Transfers.pay(transfer);
        backend.BackendState.completeTransfer(transfer);
        AppStart app = receipt(user, transfer);
        assertTrue(app.hasText("Completed"));
        assertTrue(app.require(R.id.tvTransactionReceiptInvoice).isEnabled());
        // a paid transfer has nothing left to pay: no pay now, send again instead
        assertFalse(app.hasText("Pay now"));
        assertTrue(app.hasText("Send again"));

        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (shadow.getNextStartedActivity() != null) {
            // only what the download starts counts
        }
        app.click(R.id.tvTransactionReceiptInvoice);
        Intent[] viewer = new Intent[1];
        app.waitFor(() -> (viewer[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        assertEquals("com.ralremex.passenger.fileprovider", viewer[0].getData().getAuthority());
        byte[] saved;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(viewer[0].getData())) {
            saved = in.readAllBytes();
        }
        String pdf = new String(saved, java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Transfer " + transfer));
    }

    /** The back office verifies the user, who sent 1,500 THB to Maria Santos earlier (from another device); returns the transfer id. */
    private static String sentEarlier(String mobile) throws Exception {
        backend.BackendState.acceptAgreements(mobile);
        backend.BackendState.verify(mobile, "SOMCHAI", "JAIDEE");
        return Transfers.send(mobile, Recipients.add(mobile, "MARIA", "SANTOS"), "1500");
    }

    /** The user signs in again, opens the history tab and picks the transfer; its receipt has loaded. */
    private static AppStart receipt(SignedInUser user, String transfer) throws Exception {
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);
        MainShell.tab(app, R.id.history_nav_graph);
        app.waitForText("Transaction ID: " + Transfers.shortId(transfer));
        app.clickText("Transaction ID: " + Transfers.shortId(transfer));
        app.waitForDestination(R.id.transactionReceiptFragment);
        app.waitForText("Transaction ID " + transfer.toUpperCase(Locale.US));
        return app;
    }
}

package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * J52: after a top-up, the dashboard's "see all" opens the wallet's history, which lists the
 * top-up the engine stored; tapping it opens its receipt, read from the ticket. A bill payment's
 * receipt opened from the history (its tab of transfers) is shared as an image, and its invoice
 * link downloads the ticket's document from the platform (a PDF) and opens it.
 */
@RunWith(AppTestRunner.class)
public class WalletHistoryJobTest {
    @Test
    public void historyListsTheTopUpAndOpensItsReceipt() throws Exception {
        AppStart wallet = WalletUser.dashboard("0812520052");
        WalletUser.topUp(wallet, "500");
        wallet.click(R.id.seeAllTransaction).waitForDestination(R.id.walletTransactionHistoryFragment);
        wallet.waitForText("+500.00");
        wallet.clickText("Top up").waitForDestination(R.id.topUpReceiptFragment);
        wallet.waitForText("completed");
        wallet.waitForText("500.00");
    }

    @Test
    public void billReceiptFromTheHistoryIsSharedAndItsDocumentDownloaded() throws Exception {
        String mobile = "0812520152";
        AppStart wallet = WalletUser.dashboard(mobile);
        WalletUser.topUp(wallet, "500");
        WalletUser.payBill(wallet, "200");
        wallet.click(R.id.btBackToDeeWallet).waitForDestination(R.id.walletDashBoardFragment);
        wallet.click(R.id.seeAllTransaction).waitForDestination(R.id.walletTransactionHistoryFragment);
        wallet.waitForText("+500.00");
        wallet.clickText("Wallet transaction history type transfer");
        wallet.waitForText("-210.70");
        wallet.clickText("-210.70").waitForDestination(R.id.transferReceiptFragment);
        wallet.waitFor(() -> wallet.require(R.id.tvTransactionReceiptInvoice).isEnabled());

        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        shadow.clearNextStartedActivities();
        wallet.click(R.id.tvTransactionReceiptShare);
        wallet.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(image).read() >= 0);

        wallet.click(R.id.tvTransactionReceiptInvoice);
        Intent[] opened = new Intent[1];
        wallet.waitFor(() -> (opened[0] = shadow.getNextStartedActivity()) != null, 20000);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        java.util.List<java.util.Map<String, Object>> history = backend.BackendState.walletHistoryOf(mobile, "THB");
        String ticket = (String) history.get(history.size() - 1).get("ticket_id");
        assertEquals("Invoice_" + ticket + ".pdf", opened[0].getData().getLastPathSegment());
        // (not closed: closing a provider's file descriptor needs java.io opened to Robolectric on Java 17)
        InputStream document = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(opened[0].getData());
        String pdf = new String(document.readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Ticket: " + ticket));
    }
}

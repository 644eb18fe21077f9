/*
 * Two tests drive the app through the AppStart and WalletUser helpers, then check what the screens
 * show against the wallet records in backend.BackendState. The first reads the top-up's receipt
 * field by field. The second watches the activities the app starts, through ShadowApplication, to
 * catch the share chooser and the invoice viewer. It also routes the MediaStore insert into an
 * in-memory stream through ShadowContentResolver, so the saved picture can be read back.
 */
package com.ralremex.passenger.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/**
 * After a top-up, the dashboard's "see all" opens the wallet's history, which lists the
 * top-up the engine stored; tapping it opens its receipt, read from the ticket. A bill payment's
 * receipt opened from the history (its tab of transfers) is shared as an image, saved to the
 * pictures (MediaStore, "Receipt saved"), and its invoice
 * link downloads the ticket's document from the platform (a PDF) and opens it.
 */
@RunWith(AppTestRunner.class)
public class WalletHistoryJobTest {
    @Test
    public void historyListsTheTopUpAndOpensItsReceipt() throws Exception {
        // The dashboard helper leaves a newly opened wallet with a zero balance, so the top-up is
        // the history's only entry.
        AppStart wallet = WalletUser.dashboard("0812520052");
        WalletUser.topUp(wallet, "500");
        wallet.click(R.id.seeAllTransaction).waitForDestination(R.id.walletTransactionHistoryFragment);
        wallet.waitForText("+500.00");
        wallet.clickText("Top up").waitForDestination(R.id.topUpReceiptFragment);
        wallet.waitForText("Completed");
        // the ticket's amount, fee, tax, payment type and id, each under its title (TopUpReceiptConsumer kind 0)
        String ticket = (String) backend.BackendState.walletHistoryOf("0812520052", "THB").get(0).get("ticket_id");
        assertEquals("500.00 THB", text(wallet, R.id.tvRateDetailAmount));
        assertEquals("0.00 THB", text(wallet, R.id.tvRateDetailFee));
        assertEquals("0.00 THB", text(wallet, R.id.tvRateDetailTax));
        assertEquals("Payment type", text(wallet, R.id.tvPaymentTypeTitle));
        assertEquals("Top up via SCB", text(wallet, R.id.tvPaymentType));
        // The receipt shows the ticket id's last 8 characters in upper case, so "abc123def456"
        // shows as "23DEF456"; Math.max keeps an id shorter than 8 whole instead of giving a
        // negative index.
        assertEquals(ticket.substring(Math.max(0, ticket.length() - 8)).toUpperCase(), text(wallet, R.id.tvTransferTransactionId));
        assertTrue(text(wallet, R.id.tvDate).length() > 0);
        // The titles are checked only by being on screen, because their views have no ids to read.
        for (String title : new String[] {"Amount", "Fee", "Tax", "Date", "Transaction ID", "Status"}) {
            assertTrue(title, wallet.hasText(title));
        }
    }

    private static String text(AppStart app, int id) {
        return ((android.widget.TextView) app.require(id)).getText().toString();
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
        wallet.clickText("Transfers");
        // The Transfers tab lists the bill payment by the signed amount taken from the wallet.
        wallet.waitForText("-210.70");
        wallet.clickText("-210.70").waitForDestination(R.id.transferReceiptFragment);
        // AppStart.tap fails on a disabled view, and the invoice link becomes enabled only after
        // the receipt has loaded.
        wallet.waitFor(() -> wallet.require(R.id.tvTransactionReceiptInvoice).isEnabled());

        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Intents started earlier in the test, such as during the top-up or the bill payment, are
        // dropped so that the next intent seen is the share chooser.
        shadow.clearNextStartedActivities();
        wallet.click(R.id.tvTransactionReceiptShare);
        // peekNextStartedActivity only looks at the intent; getNextStartedActivity on the next
        // line removes it.
        wallet.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream shared = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(image)) {
            // read() returns -1 at the end of a stream, so this proves the shared image has at
            // least one byte.
            assertTrue(shared.read() >= 0);
        }

        ShadowContentResolver resolver = Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The content resolver has no MediaStore: its first insert's row (".../1") is written to this stream.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), () -> picture);
        wallet.click(R.id.tvTransactionReceiptSave);
        wallet.waitFor(() -> "Receipt saved".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // One insert means the receipt was written as one picture row.
        assertEquals(1, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("image/png", row.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // A PNG file starts with a non-ASCII byte followed by the letters "PNG"; ISO_8859_1 maps
        // each byte to one character.
        assertEquals("PNG", new String(picture.toByteArray(), 1, 3, StandardCharsets.ISO_8859_1));

        wallet.click(R.id.tvTransactionReceiptInvoice);
        // A lambda cannot assign a local variable, so a one-element array holds the intent.
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the intent is kept inside the
        // condition that sees it.
        wallet.waitFor(() -> (opened[0] = shadow.getNextStartedActivity()) != null, 20000);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        java.util.List<java.util.Map<String, Object>> history = backend.BackendState.walletHistoryOf(mobile, "THB");
        // The top-up is stored first, so the bill's ticket is taken from the last entry.
        String ticket = (String) history.get(history.size() - 1).get("ticket_id");
        assertEquals("Invoice_" + ticket + ".pdf", opened[0].getData().getLastPathSegment());
        String pdf;
        try (InputStream document = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(opened[0].getData())) {
            // ISO_8859_1 turns every byte into one character, so the binary parts of the PDF
            // decode without error and its ASCII text stays readable.
            pdf = new String(document.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // Every PDF file begins with the "%PDF-" header.
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Ticket: " + ticket));
    }
}

/*
 * Opens Archived transactions from the more tab, waits until the recipients load, then taps one
 * row's download and checks both the started intent and the bytes of the saved receipt.
 */
package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * The archived transactions (the earlier system's transfers) are listed with their recipients;
 * a row's download saves its receipt and opens it in a PDF viewer.
 */
@RunWith(AppTestRunner.class)
public class ArchivedTransactionsJobTest {
    @Test
    public void archivedTransfersAreListedAndAReceiptOpensAsPdf() throws Exception {
        AppStart app = MainShell.open("0861100060");
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Archived transactions").waitForDestination(R.id.archivedTransactionFragment);
        app.waitForText("JUAN DELA CRUZ");
        assertTrue(app.hasText("AUNG KO"));
        assertTrue(app.hasText("NGUYEN VAN AN"));
        // Started intents queue up in the shadow application; draining them here makes the next
        // one read after the tap the viewer's.
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (shadow.getNextStartedActivity() != null) {
            // only what the download starts counts
        }

        // The recipient's text sits directly in its row, so the download icon is looked up in that
        // row rather than the first on screen.
        View row = (View) app.findText("AUNG KO").getParent();
        app.tap(row.findViewById(R.id.ivItemArchivedTransactionDownload));
        // A one-slot array lets the polling lambda keep the intent it caught, since a lambda
        // cannot assign a local variable.
        Intent[] viewer = new Intent[1];
        app.waitFor(() -> (viewer[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        byte[] saved;
        // Reads the file back through the content resolver from the intent's URI, the same way a
        // viewer would open it.
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(viewer[0].getData())) {
            saved = in.readAllBytes();
        }
        // ISO-8859-1 maps every byte to one char, so binary PDF bytes decode without loss and the
        // header and field text can be searched.
        String pdf = new String(saved, StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("receiver_name: AUNG KO"));
    }
}

/*
 * Seeds the backend before the app opens: a signed-up mobile whose agreements are accepted and
 * reviewed, one recipient, and two unpaid transfers of 1,500 and 2,500 THB. The reopened app must
 * show both on the history tab, the Completed tab must drop them, and All must bring them back,
 * with each row matched by Transfers.shortId.
 */
package com.ralremex.passenger.jobs.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.recipient.Recipients;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The history tab lists the user's transfers (first page by status), and a status tab asks
 * the backend for the transfers in that status only.
 */
@RunWith(AppTestRunner.class)
public class TransactionHistoryJobTest {
    private static final String MOBILE = "0863000053";

    @Test
    public void transfersAreListedAndFilteredByStatus() throws Exception {
        SignedInUser user = SignedInUser.signUp(MOBILE);
        backend.BackendState.acceptAgreements(MOBILE);
        backend.BackendState.review(MOBILE);
        String recipient = Recipients.add(MOBILE, "MARIA", "SANTOS");
        String first = Transfers.send(MOBILE, recipient, "1500");
        String second = Transfers.send(MOBILE, recipient, "2500");
        // Reopening only after the seeding means the history's first load already holds both
        // transfers.
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);

        MainShell.tab(app, R.id.history_nav_graph);
        app.waitForText("Transaction ID: " + Transfers.shortId(second));
        assertTrue(app.hasText("Transaction ID: " + Transfers.shortId(first)));
        assertTrue(app.hasText("MARIA SANTOS"));
        // The first transfer's 1,500 THB at the backend's 1.6120 PHP per THB gives 2,418.00 PHP.
        assertTrue(app.hasText("2418.00 PHP"));
        assertTrue(app.hasText("Unpaid"));

        app.clickText("Completed");
        // Neither transfer is paid, so the Completed list has no row for the recipient.
        app.waitFor(() -> !app.hasText("MARIA SANTOS"));
        assertFalse(app.hasText("Transaction ID: " + Transfers.shortId(first)));

        app.clickText("All");
        app.waitForText("Transaction ID: " + Transfers.shortId(first));
    }
}

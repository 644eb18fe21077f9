/*
 * Seeds the backend for one mobile number: agreements accepted, profile verified, a 1500 transfer
 * to a new recipient and one announcement. It then reopens the app and opens the notification list
 * from the home bell. The list first shows the activities, the transfer and account notices but
 * not the announcement. The Announcements tab shows the announcement and opens its details, and
 * back on Activities the transfer notice opens its receipt.
 */
package com.ralremex.passenger.jobs.notification;

import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.history.Transfers;
import com.ralremex.passenger.jobs.recipient.Recipients;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The home bell opens the notifications: the activities (a transfer's notification opens its
 * receipt) and the announcements the back office sent (one opens its details).
 */
@RunWith(AppTestRunner.class)
public class NotificationsJobTest {
    private static final String MOBILE = "0863000054";

    @Test
    public void activitiesAndAnnouncementsOpenWhereTheyLead() throws Exception {
        SignedInUser user = SignedInUser.signUp(MOBILE);
        backend.BackendState.acceptAgreements(MOBILE);
        backend.BackendState.verify(MOBILE, "Maria", "Cruz");
        // The recipient is added first and passed to the transfer; the amount "1500" shows in the
        // notice as 1500.00 THB with the recipient's name in capitals.
        Transfers.send(MOBILE, Recipients.add(MOBILE, "MARIA", "SANTOS"), "1500");
        backend.BackendState.announce(MOBILE, "New corridor", "Send money to Vietnam now.");
        // The app is reopened only after all the seeding.
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);

        app.click(R.id.ivHomeNotification).waitForDestination(R.id.notificationListFragment);
        app.waitForText("Your transfer of 1500.00 THB to MARIA SANTOS was created.");
        assertTrue(app.hasText("Your account for " + MOBILE + " is ready."));
        // The list opens on activities, so the announcement's text must not be shown yet.
        assertTrue(!app.hasText("Send money to Vietnam now."));

        app.clickText("Announcements").waitForText("Send money to Vietnam now.");
        app.clickText("Send money to Vietnam now.").waitForDestination(R.id.announcementDetailsFragment);
        app.back().waitForDestination(R.id.notificationListFragment);

        // After back from the details the list may still show announcements, so Activities is
        // chosen again before its notice is looked for.
        app.clickText("Activities").waitForText("Your transfer of 1500.00 THB to MARIA SANTOS was created.");
        app.clickText("Your transfer of 1500.00 THB to MARIA SANTOS was created.");
        app.waitForDestination(R.id.transactionReceiptFragment);
    }
}

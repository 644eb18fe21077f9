package com.ralremex.passenger.jobs.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Recipient list: a signed-in user with two recipients opens the recipients tab, sees both
 * with the count, deletes the second through its delete button and the confirmation; that row
 * goes and the backend keeps the other.
 */
@RunWith(AppTestRunner.class)
public class RecipientListJobTest {
    @Test
    public void recipientsTabListsRecipientsAndDeletesOne() throws Exception {
        String mobile = "0812345942";
        SignedInUser user = SignedInUser.signUp(mobile);
        Recipients.add(mobile, "Maria", "Santos");
        Recipients.add(mobile, "Jose", "Rizal");
        AppStart app = RecipientScreens.recipientsTab(user);

        app.waitForText("Maria Santos");
        assertTrue(app.hasText("Jose Rizal"));
        assertTrue(app.hasText("2 recipients"));

        // the second row: the deleted row (not the first) leaves the list
        app.tap(RecipientScreens.deleteButtonOf(app, "Jose Rizal"));
        app.waitForText("Delete").clickText("Delete");
        app.waitFor(() -> !app.hasText("Jose Rizal"));
        assertEquals(Collections.singletonList("Maria Santos"), Recipients.names(mobile));
        assertTrue(app.hasText("Maria Santos"));
    }
}

package com.ralremex.passenger.jobs.recipient;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.sendmoney.SendMoneyScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Recipient profile: from the recipients tab the user opens a recipient's profile, which
 * shows the recipient loaded from the backend, and marks the recipient a favourite; the backend
 * keeps the flag. Send money checks the recipient's payout data for its destination and opens the
 * send-money flow for the recipient, with her in its header and the quote for the destination;
 * its Send money goes on, with her chosen, to the purpose, source, pay-in and the PIN, and the
 * backend holds the transfer to her of the quoted amount.
 */
@RunWith(AppTestRunner.class)
public class RecipientProfileJobTest {
    @Test
    public void profileShowsRecipientSavesFavouriteAndLeadsIntoSendMoney() throws Exception {
        String mobile = "0812345943";
        SignedInUser user = SignedInUser.signUp(mobile);
        String id = Recipients.add(mobile, "Maria", "Santos");
        // the back office has verified the user (who may send money) with her addresses
        backend.BackendState.acceptAgreements(mobile);
        backend.BackendState.verify(mobile, "SOMCHAI", "JAIDEE");
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.recipient_nav_graph);

        app.waitForText("Maria Santos").clickText("Maria Santos");
        app.waitForDestination(R.id.obbeRexFragment);
        app.waitFor(() -> "Maria Santos".contentEquals(((android.widget.TextView) app.require(R.id.tvObbeRexUserName)).getText()));

        app.click(R.id.cbObbeRexFavorite);
        app.waitFor(() -> Boolean.TRUE.equals(favorite(mobile, id)));
        assertEquals(Boolean.TRUE, favorite(mobile, id));

        // her payout data are complete for the destination (checked and validated), so the send-money flow opens for her
        app.click(R.id.btObbeRexSendMoney);
        app.waitForDestination(R.id.advancedCheckRateFragmentWithRecipient);
        // the screen's header shows her, and the quote for the destination's minimum amount is in
        app.waitFor(() -> "Maria Santos".contentEquals(((android.widget.TextView) app.require(R.id.tvAdvancedCheckRateFromRecipientUserName)).getText()));
        app.waitForText("Converted amount 2,000.00");

        SendMoneyScreens.confirm(SendMoneyScreens.summaryForRecipient(app, "SCB EASY"));
        app.waitFor(() -> !backend.BackendState.transfersOf(mobile).isEmpty(), 20000);
        java.util.Map<String, Object> transfer = backend.BackendState.transfersOf(mobile).get(0);
        assertEquals(id, transfer.get("beneficiary_id"));
        assertEquals("2000.00", transfer.get("sending_amount"));
        assertEquals("family_support", transfer.get("purpose_of_remittance"));
    }

    private static Object favorite(String mobile, String id) {
        try {
            return Recipients.of(mobile).get(id).get("favorite");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

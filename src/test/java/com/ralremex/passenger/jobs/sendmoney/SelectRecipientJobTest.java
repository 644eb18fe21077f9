package com.ralremex.passenger.jobs.sendmoney;

import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Picking the recipient: the quote goes on to the user's recipients of that payout method;
 * the sheet shows the quote; the picked recipient is checked against the destination's payout
 * requirements and Continue opens the purpose of the transfer with the destination's purposes.
 */
@RunWith(AppTestRunner.class)
public class SelectRecipientJobTest {
    @Test
    public void pickedRecipientGoesOnToThePurpose() throws Exception {
        AppStart app = SendMoneyScreens.recipients("0812361036");
        app.waitForText("Maria Santos");
        assertTrue(app.hasText("Send money 2,000.00 THB"));
        assertTrue(app.hasText("3,224.00 PHP"));

        app.clickText("Maria Santos");
        app.waitFor(() -> app.find(R.id.btPaymentOptionContinue) != null && app.find(R.id.btPaymentOptionContinue).isShown());
        app.click(R.id.btPaymentOptionContinue);
        app.waitForDestination(R.id.purposeFragment);
        app.waitForText("Family support");
        assertTrue(app.hasText("Education"));
    }

    @Test
    public void sheetClosedAndOpenedAgainStillContinues() throws Exception {
        AppStart app = SendMoneyScreens.recipients("0812361037");
        app.waitForText("Maria Santos");
        app.clickText("Maria Santos");
        app.waitFor(() -> app.find(R.id.btPaymentOptionContinue) != null);
        app.click(R.id.imvClose);
        app.waitFor(() -> app.find(R.id.btPaymentOptionContinue) == null);
        app.clickText("Maria Santos");
        app.waitFor(() -> app.find(R.id.btPaymentOptionContinue) != null);
        app.click(R.id.btPaymentOptionContinue);
        app.waitForDestination(R.id.purposeFragment);
    }
}

package com.ralremex.passenger.jobs.home;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J5, guest check rate: a new device opens on the introduction; "Check rates" leads to the
 * destination countries the backend offers, a country and its payout method (with the time to
 * money) to the check-rate screen, which shows the backend's public quotation for the default
 * amount; sending money asks a signed-out guest to join, back on the onboarding.
 */
@RunWith(AppTestRunner.class)
public class GuestCheckRateJobTest {
    @Test
    public void guestGetsAQuoteAndIsAskedToJoin() throws Exception {
        AppStart app = AppStart.launch();
        app.waitForDestination(R.id.introductionFragment);
        app.click(R.id.tvIntroductionCheckRates);
        app.waitForDestination(R.id.selectCountryFragment);
        // The backend offers five countries; the Philippines' first payout method is its bank account.
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)");
        assertTrue(app.hasText("24 hour"));
        app.clickText("Bank account (PHP)");
        app.waitForDestination(R.id.advancedCheckRateFragment);
        // 2,000.00 THB at the backend's 1.6120 PHP, its 150 THB fee plus 7% VAT
        app.waitForText("Converted amount 3,224.00");
        assertTrue(app.hasText("1 THB = 1.61 PHP"));
        assertTrue(app.hasText("Total fee 160.50"));
        app.click(R.id.btAdvancedCheckRateSendMoney);
        app.waitForDestination(R.id.introductionFragment);
    }
}

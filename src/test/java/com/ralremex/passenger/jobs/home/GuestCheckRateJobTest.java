package com.ralremex.passenger.jobs.home;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J5, guest check rate: a new device opens on the introduction; "Check rates" leads to the
 * destination countries the backend offers, a country and its payout method to the check-rate
 * screen
 * (its payout method with the time to money).
 */
@RunWith(AppTestRunner.class)
public class GuestCheckRateJobTest {
    @Test
    public void guestPicksCountryAndPayoutMethodFromTheIntroduction() throws Exception {
        AppStart app = AppStart.launch();
        app.waitForDestination(R.id.introductionFragment);
        app.click(R.id.tvIntroductionCheckRates);
        app.waitForDestination(R.id.selectCountryFragment);
        // The backend offers five countries; the Philippines' first payout method is its bank account.
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)");
        assertTrue(app.hasText("24 hour"));
    }
}

package com.ralremex.passenger.jobs.checkrate;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A destination whose payout takes both recipient types: picking the country and its bank
 * payout loads the destination's requirements, which offer individuals and companies, so the
 * recipient type is asked before the check rate in the destination's currency.
 */
@RunWith(AppTestRunner.class)
public class SelectDestinationJobTest {
    @Test
    public void countryMethodAndRecipientTypeLeadToTheCheckRate() throws Exception {
        AppStart app = AppStart.launch();
        app.waitForDestination(R.id.introductionFragment);
        app.click(R.id.tvIntroductionCheckRates);
        app.waitForDestination(R.id.selectCountryFragment);
        app.waitForText("Vietnam").clickText("Vietnam");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (VND)").clickText("Bank account (VND)");
        app.waitForDestination(R.id.selectRecipientTypeFragment);
        app.waitForText("Company").clickText("Company");
        app.waitForDestination(R.id.advancedCheckRateFragment);
        app.waitForText("1 THB = 720.00 VND");
        assertTrue(app.hasText("VND"));
    }
}

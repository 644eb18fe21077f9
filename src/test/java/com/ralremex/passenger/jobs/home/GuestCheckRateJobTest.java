package com.ralremex.passenger.jobs.home;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.jobs.checkrate.QuoteFields;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Guest check rate: a new device opens on the introduction; "Check rates" leads to the
 * destination countries the backend offers, a country to its payout methods (all of them, with the
 * time to money); back on the payout methods returns to the countries, where the country can be
 * picked again; a method leads to the check-rate screen, which shows the backend's public
 * quotation for the default amount; sending money asks a signed-out guest to join, back on the
 * onboarding.
 */
@RunWith(AppTestRunner.class)
public class GuestCheckRateJobTest {
    @Test
    public void guestGetsAQuoteAndIsAskedToJoin() throws Exception {
        AppStart app = AppStart.launch();
        app.waitForDestination(R.id.introductionFragment);
        app.click(R.id.tvIntroductionCheckRates);
        app.waitForDestination(R.id.selectCountryFragment);
        // The backend offers five countries; the Philippines pays out to bank accounts, cash pickup and wallets.
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)");
        assertTrue(app.hasText("Cash pickup (PHP)"));
        assertTrue(app.hasText("Mobile wallet (PHP)"));
        assertTrue(app.hasText("24 hour"));
        // back returns to the countries and stays there; the country is picked again
        app.back();
        app.waitForDestination(R.id.selectCountryFragment);
        app.idle(1500);
        assertEquals(R.id.selectCountryFragment, app.destinationId());
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)").clickText("Bank account (PHP)");
        app.waitForDestination(R.id.advancedCheckRateFragment);
        // 2,000.00 THB converted at the backend's 1.6120 PHP (3,224.00 PHP), its 150 THB fee plus 7% VAT
        app.waitForText("Converted amount 2,000.00");
        assertEquals("3,224.00", QuoteFields.receiveAmount(app));
        assertTrue(app.hasText("1 THB = 1.61 PHP"));
        assertTrue(app.hasText("Total fee 160.50"));
        app.click(R.id.btAdvancedCheckRateSendMoney);
        app.waitForDestination(R.id.introductionFragment);
    }
}

package com.ralremex.passenger.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.firebase.FirebaseConfigHolder;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.checkrate.QuoteFields;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Home dashboard: a verified user signs in and home shows the user's name and initials with
 * the verified views (notification bell, favourites); the awareness questionnaire the user has
 * not yet taken is offered in a sheet, and "Ask me later" leaves the user on home. The hero banner
 * published in the remote config (app_hero_banner) is loaded in place of its skeleton; the Tesla
 * campaign, whose display period has ended, shows no banner. The check-rate card quotes the first
 * destination's payout for 2,000 THB, and its Send now goes on with that quote.
 */
@RunWith(AppTestRunner.class)
public class HomeDashboardJobTest {
    @After
    public void withdraw() {
        FirebaseConfigHolder.publish("app_hero_banner", null);
    }

    @Test
    public void verifiedUserSeesOwnHomeAndPostponesTheQuestionnaire() throws Exception {
        FirebaseConfigHolder.publish("app_hero_banner", "android.resource://com.ralremex.passenger/" + R.drawable.ic_promo_error);
        AppStart app = HomeScreens.verifiedHome("0812345301", "Somchai", "Jaidee");

        app.waitForText("Somchai Jaidee");
        assertTrue(app.hasText("SJ"));
        assertEquals(View.VISIBLE, app.require(R.id.ivHomeNotification).getVisibility());
        assertEquals(View.VISIBLE, app.require(R.id.btHomeAddFavorite).getVisibility());
        app.waitFor(() -> ((AppCompatImageView) app.require(R.id.ivHomeBanner)).getDrawable() != null);
        app.waitFor(() -> !((SkeletonLayout) app.require(R.id.slHomeBanner)).isSkeleton());

        app.waitForText("Ask me later").clickText("Ask me later");
        app.waitFor(() -> !app.hasText("Ask me later"));
        assertEquals(R.id.mainFragment, app.destinationId());
        assertTrue(app.hasText("Somchai Jaidee"));
        app.waitFor(() -> ((ViewPager2) app.activity().findViewById(R.id.vpCampaign)).getAdapter() != null);
        assertEquals(View.GONE, app.activity().findViewById(R.id.lVpCampaign).getVisibility());
        assertNull(AppStart.toast());

        // the check-rate card quotes 2,000 THB to the first destination, Cambodia's bank payout
        app.waitForText("1 THB = 115.00 KHR");
        assertEquals("230,000.00", QuoteFields.receiveAmount(app));
        assertTrue(app.hasText("Converted amount 2,000.00"));
        assertFalse(app.hasText("Retry"));
        // Send now goes on with that quote: the payout takes individuals and companies
        app.click(R.id.btHomeCheckRateBannerSendNow);
        app.waitForDestination(R.id.selectRecipientTypeFragment);
    }

    /**
     * The card's flag opens the countries: Myanmar pays out to a bank account or in cash, so home's
     * sheet asks which; the pick is quoted in MMK, and the card's drop-down lists both again.
     */
    @Test
    public void countryPickedFromTheFlagAndItsMethodsAreQuoted() throws Exception {
        AppStart app = HomeScreens.verifiedHome("0812345302", "Suda", "Chaiyo");
        app.waitForText("Ask me later").clickText("Ask me later");
        app.waitForText("1 THB = 115.00 KHR");
        app.tap(((View) app.require(R.id.iracvAdvancedCheckRatePayment)).findViewById(R.id.vInputRateAndCurrencyFlag));
        app.waitForDestination(R.id.homeCheckRateSelectCountryFragment);
        app.waitForText("Myanmar (Burma)").clickText("Myanmar (Burma)");
        app.waitForDestination(R.id.mainFragment);
        app.waitForText("Cash pickup (MMK)").clickText("Bank account (MMK)");
        app.waitForText("1 THB = 60.50 MMK");
        assertEquals("121,000.00", QuoteFields.receiveAmount(app));
        assertFalse(app.hasText("Cash pickup (MMK)"));

        app.click(R.id.lDropdownPayoutMethod);
        app.waitForText("Bank account (MMK)").clickText("Cash pickup (MMK)");
        app.waitForText("1 THB = 60.20 MMK");
        assertEquals("120,400.00", QuoteFields.receiveAmount(app));
        assertTrue(app.hasText("Cash pickup"));
        // back on the home tab the card keeps the pick, and the country's sheet does not come again
        MainShell.tab(app, R.id.history_nav_graph);
        MainShell.tab(app, R.id.home_nav_graph);
        app.waitForText("1 THB = 60.20 MMK");
        assertFalse(app.hasText("Bank account (MMK)"));
    }
}

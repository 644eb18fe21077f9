package com.ralremex.passenger.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J30, home dashboard: a verified user signs in and home shows the user's name and initials with
 * the verified views (notification bell, favourites); the awareness questionnaire the user has
 * not yet taken is offered in a sheet, and "Ask me later" leaves the user on home.
 */
@RunWith(AppTestRunner.class)
public class HomeDashboardJobTest {
    @Test
    public void verifiedUserSeesOwnHomeAndPostponesTheQuestionnaire() throws Exception {
        AppStart app = HomeScreens.verifiedHome("0812345301", "Somchai", "Jaidee");

        app.waitForText("Somchai Jaidee");
        assertTrue(app.hasText("SJ"));
        assertEquals(View.VISIBLE, app.require(R.id.ivHomeNotification).getVisibility());
        assertEquals(View.VISIBLE, app.require(R.id.btHomeAddFavorite).getVisibility());

        app.waitForText("Ask me later").clickText("Ask me later");
        app.waitFor(() -> !app.hasText("Ask me later"));
        assertEquals(R.id.mainFragment, app.destinationId());
        assertTrue(app.hasText("Somchai Jaidee"));
        assertNull(AppStart.toast());
    }
}

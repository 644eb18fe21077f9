/*
 * Opens the more tab of the main shell for one number, goes to About us and checks that each link
 * row shows its title; tapping the Facebook row must start a view intent that hands its page to
 * the browser.
 */
package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** About us, opened from the more menu, lists its links by title; a tapped link opens in the browser. */
@RunWith(AppTestRunner.class)
public class AboutUsJobTest {
    @Test
    public void rowsShowTheirTitlesAndOpenTheirPages() throws Exception {
        // The number selects whose main shell is opened; the more tab's menu is where About us is
        // reached.
        AppStart app = MainShell.open("0861000059");
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("About us").waitForDestination(R.id.aboutUsFragment);
        for (String title : new String[] {"Consumer protection", "Facebook", "LINE", "Privacy policy", "Terms and conditions"}) {
            assertTrue(title + " row", app.hasText(title));
        }

        app.clickText("Facebook");

        // Robolectric hands back the oldest started intent not yet taken, so this relies on the
        // tap being the first activity start here.
        Intent opened = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/facebook", opened.getDataString());
    }
}

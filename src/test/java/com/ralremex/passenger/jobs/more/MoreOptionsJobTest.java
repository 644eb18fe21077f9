package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The more tab lists its options with the app's version and, for a signed-in user, the profile's state and sign
 * out (not sign in); each option opens its screen, and back returns to the menu.
 */
@RunWith(AppTestRunner.class)
public class MoreOptionsJobTest {
    @Test
    public void optionsOpenTheirScreens() throws Exception {
        AppStart app = MainShell.open("0861000055");
        MainShell.tab(app, R.id.more_nav_graph);
        app.waitForText("2.5.1 (2426)");
        // a signed-in user not yet verified: the profile's state (under review), sign out and no sign in
        app.waitFor(() -> app.find(R.id.otvvMoreOptionsSignIn) == null);
        assertNotNull(app.find(R.id.otvvMoreOptionsSignOut));
        assertTrue(app.texts().toString(), app.hasText("Under review"));

        String[] options = {"My profile", "Language", "Settings", "About us", "Archived transactions", "Help and contact"};
        int[] screens = {R.id.userProfileFragment, R.id.selectLanguageFragment, R.id.settingFragment, R.id.aboutUsFragment,
                R.id.archivedTransactionFragment, R.id.brinoZaFragment};
        for (int i = 0; i < options.length; i++) {
            app.clickText(options[i]).waitForDestination(screens[i]);
            app.back().waitForDestination(R.id.mainFragment);
            assertTrue(options[i] + ": back on the menu", app.hasText("2.5.1 (2426)"));
        }
        assertEquals(R.id.mainFragment, app.destinationId());
    }
}

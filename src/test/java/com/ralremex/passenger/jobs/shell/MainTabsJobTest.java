package com.ralremex.passenger.jobs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J29: the main tab shell: five tabs, each showing its own graph's screen (send money off for an unverified user); back on another tab
 * returns to the first tab (home) instead of leaving the shell.
 */
@RunWith(AppTestRunner.class)
public class MainTabsJobTest {
    @Test
    public void tabsShowTheirScreensAndBackReturnsToHome() throws Exception {
        AppStart app = MainShell.open("0861000029");
        for (String tab : new String[] {"Home", "Recipients", "Send money", "History", "More"}) {
            assertTrue(tab + " tab", app.hasText(tab));
        }
        BottomNavigationView tabs = app.require(R.id.bnvMainBottomNav);
        assertEquals(R.id.home_nav_graph, tabs.getSelectedItemId());
        // The user is not verified yet: the send-money tab is switched off.
        app.waitFor(() -> !tabs.getMenu().findItem(R.id.send_money_nav_graph).isEnabled());

        MainShell.tab(app, R.id.history_nav_graph);
        assertNotNull(app.find(R.id.tlTransactionHistory));

        MainShell.tab(app, R.id.more_nav_graph);
        assertNotNull(app.find(R.id.otvvMoreOptionsVersion));
        assertNull(app.find(R.id.tlTransactionHistory));

        app.back();
        assertEquals(R.id.home_nav_graph, tabs.getSelectedItemId());
        assertNull(app.find(R.id.otvvMoreOptionsVersion));
        assertEquals(R.id.mainFragment, app.destinationId());
    }
}

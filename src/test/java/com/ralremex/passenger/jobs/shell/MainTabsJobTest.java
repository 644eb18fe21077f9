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
 * The main tab shell: five tabs, each showing its own graph's screen (send money off for an unverified user); back on another tab
 * returns to the first tab (home) instead of leaving the shell, and shows home alone, as tapping Home does.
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
        assertEquals(R.id.mainFragment, app.destinationId());
        homeAlone(app);

        // tapping Home on another tab shows home alone as well
        MainShell.tab(app, R.id.history_nav_graph);
        assertNotNull(app.find(R.id.tlTransactionHistory));
        MainShell.tab(app, R.id.home_nav_graph);
        assertEquals(R.id.home_nav_graph, tabs.getSelectedItemId());
        homeAlone(app);
    }

    /** Only the home tab's screen is attached and drawn: no other tab's screen is shown with it. */
    private static void homeAlone(AppStart app) {
        assertNull(app.find(R.id.otvvMoreOptionsVersion));
        assertNull(app.find(R.id.tlTransactionHistory));
        java.util.List<String> attached = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment tab : mainFragment(((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager()).getChildFragmentManager().getFragments()) {
            if (!tab.isDetached() && tab.getView() != null) {
                attached.add(tab.getTag());
            }
        }
        assertEquals("tab screens attached", java.util.Collections.singletonList("bottomNavigation#0"), attached);
    }

    private static androidx.fragment.app.Fragment mainFragment(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            androidx.fragment.app.Fragment found = f instanceof com.ralremex.passenger.ui.main.MainFragment ? f
                    : mainFragment(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

package com.ralremex.passenger.jobs.shell;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

/**
 * Test helper: a user signed up through the app's screens (SignedInUser) and taken to the main tab
 * shell by the app's own global action (action_global_main_graph, as the app goes on to the main
 * screens after sign-in).
 */
public final class MainShell {
    private MainShell() {
    }

    public static AppStart open(String mobile) throws Exception {
        return open(SignedInUser.signUp(mobile));
    }

    public static AppStart open(SignedInUser user) {
        AppStart app = user.app;
        app.navController().navigate(R.id.action_global_main_graph);
        app.waitForDestination(R.id.mainFragment);
        return app;
    }

    /** Taps a tab of the bottom navigation (its item id is the tab's graph id) and lets it load. */
    public static AppStart tab(AppStart app, int graphId) {
        app.click(graphId);
        app.idle(1500);
        return app;
    }
}

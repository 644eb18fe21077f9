package com.ralremex.passenger.jobs.shell;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

/**
 * Test helper: a user signed up through the app's screens (SignedInUser) whose agreements stand
 * accepted and whose profile the back office has under review (not verified yet); the user opens
 * the app again from the launcher and signs in with the PIN, which leads to the main tab shell.
 */
public final class MainShell {
    private MainShell() {
    }

    public static AppStart open(String mobile) throws Exception {
        return open(SignedInUser.signUp(mobile));
    }

    public static AppStart open(SignedInUser user) throws Exception {
        backend.BackendState.acceptAgreements(user.mobile);
        backend.BackendState.review(user.mobile);
        return user.reopen().waitForDestination(R.id.mainFragment);
    }

    /** Taps a tab of the bottom navigation (its item id is the tab's graph id) and lets it load. */
    public static AppStart tab(AppStart app, int graphId) {
        app.click(graphId);
        app.idle(1500);
        return app;
    }
}

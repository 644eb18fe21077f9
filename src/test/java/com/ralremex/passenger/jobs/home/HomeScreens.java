package com.ralremex.passenger.jobs.home;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

/** Test helper: a verified user's way to the home tab, through the app's own sign-up and PIN sign-in. */
final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * Signs up through the app; the back office then verifies the profile (name, addresses) and the
     * agreements stand accepted; the user opens the app again and signs in with the PIN, which
     * leads to the main screen's home tab.
     */
    static AppStart verifiedHome(String mobile, String firstName, String lastName) throws Exception {
        SignedInUser user = SignedInUser.signUp(mobile);
        backend.BackendState.acceptAgreements(mobile);
        backend.BackendState.verify(mobile, firstName, lastName);
        return user.reopen().waitForDestination(R.id.mainFragment);
    }
}

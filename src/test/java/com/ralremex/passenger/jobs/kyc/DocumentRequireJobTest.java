package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J15: a new account's PIN opens the document hub, which refreshes the user and resumes the flow at consent. */
@RunWith(AppTestRunner.class)
public class DocumentRequireJobTest {

    @Test
    public void newAccountGoesFromTheHubToConsent() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812341015");

        user.app.waitForDestination(R.id.consentFragment);

        NavController nav = user.app.navController();
        assertEquals(R.id.documentRequireFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }
}

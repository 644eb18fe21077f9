package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * J12: a signed-in user signs out from More: after confirming, the session is deleted on the
 * backend and forgotten on the device, and the onboarding graph opens; a later start of the app
 * goes to the introduction, not to the PIN.
 */
@RunWith(AppTestRunner.class)
public class LogoutJobTest {
    @Test
    public void signOutFromMoreOpensOnboarding() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345993");
        backend.BackendState.acceptAgreements("0812345993");
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.more_nav_graph).waitFor(() -> app.find(R.id.otvvMoreOptionsSignOut) != null);
        app.click(R.id.otvvMoreOptionsSignOut).waitForText("Yes");
        app.clickText("Yes").waitForDestination(R.id.introductionFragment);
        assertEquals(0, backend.BackendState.sessionsOf("0812345993"));
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("app_secret_shared_prefs", 0)
                .getString("PREF_SESSION_ID", null));
        app.close();
        assertEquals(R.id.introductionFragment, AppStart.launchApp().destinationId());
    }
}

package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.OtherDevice;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J56: a verified user's profile, from More: name, mobile number and current address. */
@RunWith(AppTestRunner.class)
public class UserProfileJobTest {
    private static final String MOBILE = "0863000056";

    @Test
    public void verifiedUserSeesProfileWithCurrentAddress() throws Exception {
        SignedInUser user = SignedInUser.signUp(MOBILE);
        backend.BackendState.acceptAgreements(MOBILE);
        OtherDevice.of(MOBILE).verifiedWithAddress();
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);

        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("My profile").waitForDestination(R.id.userProfileFragment);
        app.waitForText("Somchai Jaidee");
        assertTrue(app.hasText(MOBILE));
        assertTrue(app.hasText("99/1"));
        assertTrue(app.hasText("Khlong Toei"));
        assertTrue(app.hasText("Residential"));
    }
}

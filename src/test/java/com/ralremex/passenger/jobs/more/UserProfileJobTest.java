package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.OtherDevice;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J56: a verified user's profile, from More: name, mobile number, e-mail and current address, each row under its title. */
@RunWith(AppTestRunner.class)
public class UserProfileJobTest {
    private static final String MOBILE = "0863000056";

    @Test
    public void verifiedUserSeesProfileWithCurrentAddress() throws Exception {
        SignedInUser user = SignedInUser.signUp(MOBILE);
        backend.BackendState.acceptAgreements(MOBILE);
        OtherDevice.of(MOBILE).verifiedWithAddress()
                .send("POST", "profiling/contacts", "{\"contact\":{\"endpoint\":\"somchai.j@example.org\",\"type\":\"email\"}}");
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);

        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("My profile").waitForDestination(R.id.userProfileFragment);
        app.waitForText("Somchai Jaidee");
        assertTrue(app.hasText(MOBILE));
        assertTrue(app.hasText("99/1"));
        assertTrue(app.hasText("Khlong Toei"));
        assertTrue(app.hasText("Residential"));
        assertEquals("Mobile number", title(app, R.id.tvvUserProfileContactPhoneNumber));
        assertEquals("District", title(app, R.id.tvvUserProfileContactDistrict));
        assertEquals("Address type", title(app, R.id.tvvUserProfileContactAddressType));
        assertEquals("Nationality", title(app, R.id.tvvUserProfileDetailNationality));
        // the e-mail row shows the profile's e-mail contact
        assertEquals("Email", title(app, R.id.tvvUserProfileContactEmail));
        assertEquals("somchai.j@example.org",
                ((TextView) app.require(R.id.tvvUserProfileContactEmail).findViewById(R.id.tvViewOnlyValue)).getText().toString());
    }

    private static String title(AppStart app, int row) {
        return ((TextView) app.require(row).findViewById(R.id.tvViewOnlyTitle)).getText().toString();
    }
}

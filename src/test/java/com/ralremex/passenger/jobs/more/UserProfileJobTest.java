package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.OtherDevice;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A verified user's profile, from More: name, mobile number, e-mail and current address, each row under its title. */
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

    /**
     * A user whose profile is under review (not verified) opens My profile: the screen opens and the
     * app goes on. An exception the main thread leaves uncaught (RxJava hands it to the thread's
     * handler, which only prints it) fails the test.
     */
    @Test
    public void userUnderReviewOpensProfile() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            AppStart app = MainShell.open("0863000156");
            MainShell.tab(app, R.id.more_nav_graph);
            app.clickText("My profile").waitForDestination(R.id.userProfileFragment);
            app.idle(2000);
            assertEquals(R.id.userProfileFragment, app.destinationId());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    private static String title(AppStart app, int row) {
        return ((TextView) app.require(row).findViewById(R.id.tvViewOnlyTitle)).getText().toString();
    }
}

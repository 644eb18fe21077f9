/*
 * Both tests start the app fresh through AppStart.launch, act on the introduction by its visible
 * text, and wait for the phone-entry destination before checking its headings.
 */
package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A device without a session is routed by the splash to the introduction, whose entries open their flows. */
@RunWith(AppTestRunner.class)
public class IntroductionJobTest {
    @Test
    public void newDeviceLandsOnTheIntroductionWhoseSignUpOpensThePhoneScreen() throws Exception {
        AppStart app = AppStart.launch();
        assertEquals(R.id.introductionFragment, app.destinationId());
        assertTrue(app.hasText("Send money home"));

        // Sign up and Sign in open the same enterPhoneFragment, so only the headings checked
        // afterwards tell the two modes apart.
        app.clickText("Sign up").waitForDestination(R.id.enterPhoneFragment);
        assertTrue(app.hasText("Create your account"));
        assertTrue(app.hasText("Enter your mobile number to sign up."));
    }

    @Test
    public void signInOpensTheSignInPhoneScreen() throws Exception {
        AppStart app = AppStart.launch();
        app.clickText("Sign in").waitForDestination(R.id.enterPhoneFragment);
        assertTrue(app.hasText("Welcome back"));
    }
}

/*
 * Both tests launch the app, tap Sign up and type a number on the phone screen. A full ten-digit
 * number is sent with Get OTP, and the test expects the OTP screen and an OTP that the in-process
 * backend recorded for that number. A five-digit number must leave the send button off, keep the
 * phone screen and reach the backend not at all.
 */
package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The phone number asks the backend for an OTP and opens the OTP screen. */
@RunWith(AppTestRunner.class)
public class EnterPhoneJobTest {
    @Test
    public void phoneNumberRequestsAnOtp() throws Exception {
        AppStart app = AppStart.launch();
        app.clickText("Sign up").waitForDestination(R.id.enterPhoneFragment);
        app.type(R.id.etEnterPhoneNumber, "0812345601");
        app.click(R.id.btEnterPhoneGetOtp).waitForDestination(R.id.otpFragment);
        assertNotNull(backend.BackendState.lastOtp("0812345601"));
    }

    @Test
    public void incompleteNumberCannotBeSent() throws Exception {
        AppStart app = AppStart.launch();
        app.clickText("Sign up").waitForDestination(R.id.enterPhoneFragment);
        app.type(R.id.etEnterPhoneNumber, "08123");
        // The check is on the progress button, not on the Get OTP id used above.
        assertFalse(app.require(R.id.btProgressButton).isEnabled());
        assertEquals(R.id.enterPhoneFragment, app.destinationId());
        // An empty log means no OTP was requested for any number, not only this one.
        assertTrue(backend.BackendState.otpLog().isEmpty());
    }
}

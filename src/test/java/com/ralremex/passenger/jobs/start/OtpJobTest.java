/*
 * Both tests reach the OTP screen through atOtp, which signs up a fresh number. Each then types a
 * code into the OTP field: either the one backend.BackendState recorded for that number, or one
 * chosen to differ from it.
 */
package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The OTP the backend sent opens the PIN creation. */
@RunWith(AppTestRunner.class)
public class OtpJobTest {
    /**
     * Each test passes its own mobile number, so lastOtp reads the code sent for that test's
     * request.
     */
    private static AppStart atOtp(String mobile) throws Exception {
        AppStart app = AppStart.launch();
        app.clickText("Sign up").waitForDestination(R.id.enterPhoneFragment);
        app.type(R.id.etEnterPhoneNumber, mobile);
        return app.click(R.id.btEnterPhoneGetOtp).waitForDestination(R.id.otpFragment);
    }

    @Test
    public void sentOtpOpensPinCreation() throws Exception {
        AppStart app = atOtp("0812345602");
        // No button is clicked after typing, so the wait below relies on the OTP field acting on
        // its own input.
        app.type(R.id.etOtpInput, backend.BackendState.lastOtp("0812345602"));
        app.waitForDestination(R.id.pinFragment);
        assertTrue(app.hasText("Enter your PIN"));
    }

    @Test
    public void wrongOtpShowsAnErrorAndStaysOnOtpScreen() throws Exception {
        AppStart app = atOtp("0812345631");
        String right = backend.BackendState.lastOtp("0812345631");
        // Picks a code that cannot match. If the sent OTP is 000000, 111111 is typed; otherwise
        // 000000.
        app.type(R.id.etOtpInput, right.equals("000000") ? "111111" : "000000");
        // The error comes as a toast after the backend answers, so the test polls for up to 20000
        // ms before reading it.
        app.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertEquals("otp is invalid", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.otpFragment, app.destinationId());
        assertTrue(app.hasText("Enter the verification code"));
    }
}

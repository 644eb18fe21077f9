package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * A user who forgot the PIN resets it from the PIN screen (phone, the reset code sent by SMS,
 * the new PIN twice) and then signs in with the new PIN.
 */
@RunWith(AppTestRunner.class)
public class ResetPinJobTest {
    private static final String MOBILE = "0812345994";
    private static final String NEW_PIN = "112233";

    @Test
    public void forgottenPinIsResetAndSignsIn() throws Exception {
        AppStart app = SignedInUser.signUp(MOBILE).reopenToPin();

        app.clickText("Forgot PIN?").waitForDestination(R.id.enterPhoneFragment);
        codeToPin(app, MOBILE);
        SignedInUser.enterPin(app, NEW_PIN);
        SignedInUser.enterPin(app, NEW_PIN);
        app.waitForDestination(R.id.enterPhoneFragment);
        assertEquals(NEW_PIN, backend.BackendState.pinOf(MOBILE));

        codeToPin(app, MOBILE);
        SignedInUser.enterPin(app, NEW_PIN);
        app.waitFor(() -> app.destinationId() != R.id.pinFragment, 20000);
        assertNotEquals("", DeviceHelper.authToken);
    }

    /** A new PIN whose confirmation differs is refused: the screen says so, stays, and the old PIN stands. */
    @Test
    public void differentConfirmationKeepsTheOldPin() throws Exception {
        AppStart app = SignedInUser.signUp("0812345984").reopenToPin();
        app.clickText("Forgot PIN?").waitForDestination(R.id.enterPhoneFragment);
        codeToPin(app, "0812345984");
        SignedInUser.enterPin(app, NEW_PIN);
        SignedInUser.enterPin(app, "445566");
        app.waitFor(() -> ShadowToast.getLatestToast() != null && app.find(R.id.pbPin) == null, 20000);
        assertEquals("The PINs do not match.", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tvErrorMessage)).getText().toString());
        assertEquals(R.id.pinFragment, app.destinationId());
        assertEquals(SignedInUser.PIN, backend.BackendState.pinOf("0812345984"));
    }

    /** On the phone screen: the number, the code the backend sent by SMS, and the PIN screen it opens. */
    private static void codeToPin(AppStart app, String mobile) {
        app.type(R.id.etEnterPhoneNumber, mobile);
        app.click(R.id.btEnterPhoneGetOtp).waitForDestination(R.id.otpFragment);
        app.type(R.id.etOtpInput, backend.BackendState.lastOtp(mobile)).waitForDestination(R.id.pinFragment);
    }
}

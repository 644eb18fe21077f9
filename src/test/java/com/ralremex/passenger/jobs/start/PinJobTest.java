package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The PIN entered twice is stored and the new account goes on to the KYC flow: the document
 * hub refreshes the user and resumes the flow at consent.
 */
@RunWith(AppTestRunner.class)
public class PinJobTest {
    @Test
    public void pinTwiceOpensKycFlow() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345608");
        user.app.waitForDestination(R.id.consentFragment);
        assertEquals(SignedInUser.PIN, backend.BackendState.pinOf("0812345608"));
        assertEquals(R.id.documentRequireFragment, user.app.navController().getPreviousBackStackEntry().getDestination().getId());
    }

    /** A confirmation that differs from the first PIN is refused: the PIN screen says so and stays. */
    @Test
    public void differentConfirmationIsRefused() throws Exception {
        AppStart app = AppStart.launch();
        app.clickText("Sign up").waitForDestination(R.id.enterPhoneFragment);
        app.type(R.id.etEnterPhoneNumber, "0812345618");
        app.click(R.id.btEnterPhoneGetOtp).waitForDestination(R.id.otpFragment);
        app.type(R.id.etOtpInput, backend.BackendState.lastOtp("0812345618"));
        app.waitForDestination(R.id.pinFragment);
        SignedInUser.enterPin(app, SignedInUser.PIN);
        SignedInUser.enterPin(app, "246802");
        app.waitFor(() -> ShadowToast.getLatestToast() != null
                && app.find(R.id.pbPin) == null, 20000);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("The PINs do not match.",
                ((TextView) toast.getView().findViewById(R.id.tvErrorMessage)).getText().toString());
        assertNull(backend.BackendState.pinOf("0812345618"));
        assertEquals(R.id.pinFragment, app.destinationId());
        assertEquals(0, ((ViewSwitcher) app.require(R.id.tvPinTitle).getParent().getParent()).getDisplayedChild());
    }
}

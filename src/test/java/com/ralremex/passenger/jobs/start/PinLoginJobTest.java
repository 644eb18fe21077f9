package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * A returning user (the app started anew, the session id stored on the device) is asked for
 * the PIN and signs in with it: the auth host checks the PIN, the engine opens its session, and the
 * new account goes on to the KYC flow.
 */
@RunWith(AppTestRunner.class)
public class PinLoginJobTest {
    @Test
    public void storedSessionSignsInWithPin() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345991");
        AppStart app = user.reopen();
        assertEquals(R.id.document_nav_graph, app.navController().getCurrentDestination().getParent().getId());
        assertFalse(DeviceHelper.authToken.isEmpty());
    }

    /** A verified user's PIN is asked over the main screen, which the sign-in then shows. */
    @Test
    public void verifiedUserSignsInToMainScreen() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345981");
        backend.BackendState.acceptAgreements("0812345981");
        backend.BackendState.verify("0812345981");
        AppStart app = user.reopenToPin();
        assertEquals(R.id.mainFragment, app.navController().getPreviousBackStackEntry().getDestination().getId());
        SignedInUser.enterPin(app, user.pin);
        app.waitForDestination(R.id.mainFragment);
        assertFalse(DeviceHelper.authToken.isEmpty());
    }

    @Test
    public void wrongPinStaysOnPinScreen() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345992");
        AppStart app = user.reopenToPin();
        SignedInUser.enterPin(app, "246802");
        app.idle(3000);
        assertEquals(R.id.pinFragment, app.destinationId());
        assertEquals("", ((EditText) app.require(R.id.etPinInput)).getText().toString());
        assertEquals("", DeviceHelper.authToken);
    }

    /**
     * On a device with a strong biometric sensor, a start after a PIN sign-in (which keeps the
     * refresh token) opens the biometric prompt over the PIN screen; the fingerprint signs in.
     */
    @Test
    public void fingerprintSignsInAfterAPinSignIn() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345977");
        backend.BackendState.acceptAgreements("0812345977");
        backend.BackendState.review("0812345977");
        ShadowBiometricManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        user.reopen();
        AppStart app = user.reopenToPin();
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 20000);
        assertNotNull(app.find(R.id.btPinBioAuth));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.waitForDestination(R.id.mainFragment);
        assertFalse(DeviceHelper.authToken.isEmpty());
    }
}

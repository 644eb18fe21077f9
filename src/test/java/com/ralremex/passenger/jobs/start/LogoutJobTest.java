package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.hardware.biometrics.BiometricManager;

import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import com.ralremex.passenger.jobs.OtherDevice;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in user signs out from More: after confirming, the session is deleted on the
 * backend and forgotten on the device, and the onboarding graph opens; a later start of the app
 * goes to the introduction, not to the PIN.
 */
@RunWith(AppTestRunner.class)
public class LogoutJobTest {
    @Test
    public void signOutFromMoreOpensOnboarding() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345993");
        backend.BackendState.acceptAgreements("0812345993");
        backend.BackendState.review("0812345993");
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

    /**
     * A session the server refuses: the user signed out on another device, which ends every session
     * of the profile; at the next start the PIN goes with the session this device kept, the server
     * refuses it (401), the app signs the device out, says the session has expired, and OK opens the
     * onboarding graph.
     */
    @Test
    public void refusedSessionAtThePinOpensOnboarding() throws Exception {
        SignedInUser user = SignedInUser.signUp("0863000013");
        OtherDevice.of("0863000013").send("DELETE", "profiling/session", null);
        user.app.close();
        DeviceHelper.INSTANCE.clearCredentials();
        AppStart app = AppStart.launchApp().waitForDestination(R.id.pinFragment);
        SignedInUser.enterPin(app, SignedInUser.PIN);
        app.waitForText("Your session is no longer valid. Please sign in again.");
        app.clickText("OK").waitForDestination(R.id.introductionFragment);
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("app_secret_shared_prefs", 0)
                .getString("PREF_SESSION_ID", null));
    }

    /**
     * A refresh token the server refuses: after a PIN sign-in (which keeps the refresh token) the
     * user signed out on another device; at the next start the fingerprint sends the refresh token,
     * the server refuses it (403), and the PIN screen says the session has expired and hides the
     * fingerprint button, so the PIN is asked.
     */
    @Test
    public void refusedRefreshTokenAtTheFingerprintAsksForThePin() throws Exception {
        SignedInUser user = SignedInUser.signUp("0863000014");
        backend.BackendState.acceptAgreements("0863000014");
        ShadowBiometricManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        user.reopen();
        OtherDevice.of("0863000014").send("DELETE", "profiling/session", null);
        user.app.close();
        DeviceHelper.INSTANCE.clearCredentials();
        AppStart app = AppStart.launchApp().waitForDestination(R.id.pinFragment);
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 20000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.waitForText("Your session has expired. Please sign in again.");
        assertNull(app.find(R.id.btPinBioAuth));
        assertEquals(R.id.pinFragment, app.destinationId());
    }

    /**
     * The session's end: when the session timer (started with the engine's tokens, for their
     * lifetime) runs out, the token-expiry stream UserViewModel listens to tells it, and the
     * verified user is read again (UserViewModel.refreshUser: the user's addresses).
     */
    @Test
    public void sessionTimerEndReadsTheUserAgain() throws Exception {
        SignedInUser user = SignedInUser.signUp("0863000012");
        backend.BackendState.acceptAgreements("0863000012");
        OtherDevice.of("0863000012").verifiedWithAddress();
        AtomicInteger addressReads = new AtomicInteger();
        Logger log = Logger.getLogger("backend");
        Level level = log.getLevel();
        Handler counter = new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (String.valueOf(record.getMessage()).startsWith("GET /profiling/addresses ")) {
                    addressReads.incrementAndGet();
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        log.setLevel(Level.FINE);
        log.addHandler(counter);
        try {
            AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
            app.idle(2000);
            int before = addressReads.get();
            ShadowLooper.idleMainLooper(61, TimeUnit.MINUTES);
            app.waitFor(() -> addressReads.get() > before);
        } finally {
            log.removeHandler(counter);
            log.setLevel(level);
        }
    }
}

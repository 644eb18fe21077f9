/*
 * Drives the settings screen from the more tab. The first test checks the biometric option and the
 * round trip to consent management. The second switches biometric sign-in off, restarts to the
 * PIN, then switches it on through the PIN and restarts again, checking each time whether the
 * fingerprint button is offered. It collects the main thread's uncaught exceptions so that they
 * fail the test.
 */
package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Settings, opened from the more menu, offers biometric sign-in and opens consent management. */
@RunWith(AppTestRunner.class)
public class SettingsJobTest {
    @Test
    public void settingsOpenConsentManagement() throws Exception {
        AppStart app = MainShell.open("0861000058");
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Settings").waitForDestination(R.id.settingFragment);
        assertTrue(app.hasText("Sign in with biometrics"));

        app.clickText("Consent management").waitForDestination(R.id.consentManagementFragment);
        app.back().waitForDestination(R.id.settingFragment);
    }

    /**
     * Biometric sign-in switched off is kept (the next start offers no fingerprint); on again after
     * the PIN, kept too. An exception the main thread leaves uncaught (RxJava hands it to the
     * thread's handler, which only prints it) fails the test.
     */
    @Test
    public void biometricSwitchIsKept() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        // The previous handler is kept so it can be put back afterwards.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            switchOffAndOn();
        } finally {
            // Restoring in finally keeps the collecting handler from outliving this test, even
            // when an assertion inside fails.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list, not checking isEmpty, prints any collected throwables in
        // the failure message.
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    private static void switchOffAndOn() throws Exception {
        SignedInUser user = SignedInUser.signUp("0861000158");
        AppStart app = settings(MainShell.open(user));
        // A freshly signed-up user starts with the switch on, so this click turns biometric
        // sign-in off.
        assertTrue(((SwitchCompat) app.require(R.id.scViewOptionTitleSwitch)).isChecked());
        app.click(R.id.scViewOptionTitleSwitch);

        app = user.reopenToPin();
        // No biometric button after the restart shows that the switched-off state was stored.
        assertNull(app.find(R.id.btPinBioAuth));
        SignedInUser.enterPin(app, user.pin);
        app = settings(app.waitForDestination(R.id.mainFragment));
        // After the PIN sign-in the switch still reads off.
        assertFalse(((SwitchCompat) app.require(R.id.scViewOptionTitleSwitch)).isChecked());

        // Turning the switch back on leads to the PIN screen first, and only the PIN returns to
        // settings.
        app.click(R.id.scViewOptionTitleSwitch).waitForDestination(R.id.pinFragment);
        SignedInUser.enterPin(app, user.pin);
        app.waitForDestination(R.id.settingFragment);
        app = user.reopenToPin();
        assertNotNull(app.find(R.id.btPinBioAuth));
    }

    /**
     * The helper returns the app it navigated, so callers can chain on it or reassign it.
     */
    private static AppStart settings(AppStart app) {
        MainShell.tab(app, R.id.more_nav_graph);
        return app.clickText("Settings").waitForDestination(R.id.settingFragment);
    }
}

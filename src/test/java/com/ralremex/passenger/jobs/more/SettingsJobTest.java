package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J58: settings, opened from the more menu, offers biometric sign-in and opens consent management. */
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
}

package com.ralremex.passenger.jobs.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Consent management (More, Settings) lists the optional consents; touching a consent's
 * switch withdraws or gives it on the backend, and the list shows the new state.
 */
@RunWith(AppTestRunner.class)
public class ConsentManagementJobTest {
    private static final String MOBILE = "0863000014";

    @Test
    public void switchingAConsentStoresIt() throws Exception {
        SignedInUser user = SignedInUser.signUp(MOBILE);
        backend.BackendState.acceptAgreements(MOBILE);
        backend.BackendState.review(MOBILE);
        AppStart app = user.reopen();
        app.waitForDestination(R.id.mainFragment);
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Settings").waitForDestination(R.id.settingFragment);
        app.clickText("Consent management").waitForDestination(R.id.consentManagementFragment);
        app.waitForText("Marketing contact");
        assertTrue(app.hasText("Use of personal data"));
        assertTrue(marketingSwitch(app).isChecked());

        touch(marketingSwitch(app));
        app.waitFor(() -> Boolean.FALSE.equals(backend.BackendState.consentOf(MOBILE, "allow_marketing_contact")));
        app.waitFor(() -> !marketingSwitch(app).isChecked());
        assertEquals(Boolean.TRUE, backend.BackendState.consentOf(MOBILE, "allow_use_of_private_data"));

        touch(marketingSwitch(app));
        app.waitFor(() -> Boolean.TRUE.equals(backend.BackendState.consentOf(MOBILE, "allow_marketing_contact")));
        app.waitFor(() -> marketingSwitch(app).isChecked());
        assertFalse(app.hasText("Something went wrong. Please try again."));
    }

    /** The switch of the row titled "Marketing contact". */
    private static CompoundButton marketingSwitch(AppStart app) {
        View row = (View) app.findText("Marketing contact").getParent();
        return row.findViewById(R.id.scViewOptionTitleDetailsSwitch);
    }

    /**
     * A finger on the switch: its touch listener reports the new state when the touch goes down
     * (and makes the switch take no more of the gesture, so the rest of it does not reach it).
     */
    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }
}

package com.ralremex.passenger.jobs.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * J61: the app registers with the push service as a customer at start, and opening a push
 * notification brings the app to the front (its launcher activity in a new task). The neo host's
 * client (HeaderInterceptor) sends the API version the app speaks.
 */
@RunWith(AppTestRunner.class)
public class PushOpenedTest {
    @Test
    public void openedNotificationBringsTheAppToTheFront() throws Exception {
        AppStart.launch();
        assertEquals("customer", OneSignal.getTags().get("type"));

        ShadowApplication application = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (application.getNextStartedActivity() != null) {
            // only what the opened notification starts counts
        }
        OneSignal.openNotification(new OSNotificationOpenedResult());

        Intent started = application.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AppStart.launcherIntent().getComponent(), started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void neoRequestsCarryTheApiVersion() throws Exception {
        AppStart app = AppStart.launch();
        app.waitForDestination(R.id.introductionFragment);
        app.click(R.id.tvIntroductionCheckRates);
        app.waitForDestination(R.id.selectCountryFragment);
        app.waitForText("Philippines");
        assertEquals("2023-09-26", backend.BackendState.headersOf("POST", "/api/list-destinations").get("api-version"));
    }
}

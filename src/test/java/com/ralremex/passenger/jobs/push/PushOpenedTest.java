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
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;
import java.util.Map;

/**
 * The app registers with the push service as a customer at start, and opening a push
 * notification brings the app to the front (its launcher activity in a new task). The neo host's
 * client (HeaderInterceptor) sends the API version the app speaks. Signing in registers the device
 * by the fingerprint the backend gives it, with its metadata, and the app's requests carry it.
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

    /**
     * The device registered at sign-up (no fingerprint stored yet); a verified user's PIN sign-in
     * makes the user a member of it and sends its metadata again, and the requests carry its
     * fingerprint.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void pinSignInRegistersTheDeviceByItsFingerprint() throws Exception {
        String mobile = "0812346161";
        SignedInUser user = SignedInUser.signUp(mobile);
        backend.BackendState.verify(mobile);
        backend.BackendState.acceptAgreements(mobile);
        user.reopen().waitForDestination(R.id.mainFragment);

        List<Map<String, Object>> devices = backend.BackendState.devicesOf(mobile);
        assertEquals(1, devices.size());
        String fingerprint = (String) devices.get(0).get("fingerprint");
        String uuid = (String) ((Map<String, Object>) devices.get(0).get("metadata")).get("uuid");
        List<Map<String, Object>> sent = (List<Map<String, Object>>) devices.get(0).get("metadata_history");
        assertEquals(2, sent.size());
        Map<String, Object> metadata = (Map<String, Object>) sent.get(1).get("metadata");
        assertEquals("2.5.1", metadata.get("app_version"));
        assertEquals(uuid, metadata.get("uuid"));
        assertEquals(fingerprint, backend.BackendState.headersOf("GET", "/profiling/profile").get("x-device-fingerprint"));
    }
}

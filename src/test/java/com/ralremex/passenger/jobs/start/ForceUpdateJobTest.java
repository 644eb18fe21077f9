/*
 * Each test publishes a minimum supported version to FirebaseConfigHolder before launch, then
 * looks for ForceUpdateDialogFragment on the activity. With 9.0.0 the dialog must appear, and its
 * button must start an ACTION_VIEW market intent for the app while the dialog stays shown. The
 * same must hold after the activity is recreated. With 2.5.1 there must be no dialog.
 */
package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.firebase.FirebaseConfigHolder;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.ui.dialog.ForceUpdateDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * When the remote config's minimum supported version is above the installed one, the app
 * blocks with the forced-update dialog, whose button opens the app's Play Store page (the in-app
 * update needs the activity; the view model holds the application); at or below it, no dialog.
 */
@RunWith(AppTestRunner.class)
public class ForceUpdateJobTest {
    /**
     * Looks only at the activity's top-level support fragments, not at child managers, and returns
     * null while no dialog is attached.
     */
    private static ForceUpdateDialogFragment dialogOf(AppStart app) {
        for (Fragment f : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ForceUpdateDialogFragment) return (ForceUpdateDialogFragment) f;
        }
        return null;
    }

    @After
    public void withdraw() {
        // Clearing the key after each test means the next test starts without a forced minimum.
        FirebaseConfigHolder.publish("app_minimum_supported_version", null);
    }

    @Test
    public void newerMinimumVersionForcesUpdate() throws Exception {
        FirebaseConfigHolder.publish("app_minimum_supported_version", "9.0.0");
        AppStart app = AppStart.launch();
        app.waitFor(() -> dialogOf(app) != null);
        app.click(R.id.btForceUpdate);
        ShadowActivity activity = Shadows.shadowOf(app.activity());
        Intent[] store = new Intent[1];
        // The one-element array carries the intent out of the lambda; getNextStartedActivity takes
        // intents off the shadow's queue, so it is polled until the click's intent arrives.
        app.waitFor(() -> (store[0] = activity.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, store[0].getAction());
        assertEquals("market://details?id=com.ralremex.passenger", store[0].getDataString());
        // The dialog is still there after the store opens, so the block stays in place.
        assertNotNull(dialogOf(app));
    }

    @Test
    public void forcedUpdateStaysAfterRecreation() throws Exception {
        FirebaseConfigHolder.publish("app_minimum_supported_version", "9.0.0");
        AppStart app = AppStart.launch();
        app.waitFor(() -> dialogOf(app) != null);
        // The activity is destroyed and rebuilt; the dialog must come back without a new launch.
        app.controller.recreate();
        app.waitFor(() -> dialogOf(app) != null);
        app.click(R.id.btForceUpdate);
        ShadowActivity activity = Shadows.shadowOf(app.activity());
        Intent[] store = new Intent[1];
        app.waitFor(() -> (store[0] = activity.getNextStartedActivity()) != null);
        assertEquals("market://details?id=com.ralremex.passenger", store[0].getDataString());
    }

    @Test
    public void currentVersionIsNotForced() throws Exception {
        FirebaseConfigHolder.publish("app_minimum_supported_version", "2.5.1");
        // Two seconds idle gives the config check time to run before the test asserts that no
        // dialog came.
        AppStart app = AppStart.launch().idle(2000);
        assertNull(dialogOf(app));
    }
}

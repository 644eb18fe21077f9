package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.WindowManager;

import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The application's start registers the activity lifecycle tracker, which keeps FLAG_SECURE
 * (no screenshots, no recent-apps thumbnail) on the app's activities while a MIUI device's
 * navigation bar is minimized, and takes it off when the user restores the bar.
 */
@RunWith(AppTestRunner.class)
public class AppStartJobTest {
    @After
    public void plainDeviceAgain() {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "");
    }

    @Test
    public void minimizedNavBarOnMiuiKeepsTheWindowSecureUntilRestored() throws Exception {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V125");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Global.putInt(resolver, "force_fsg_nav_bar", 1);

        AppStart app = AppStart.launch();
        Activity activity = app.activity();
        assertTrue(secure(activity));

        // the user restores the navigation bar; the settings provider tells its observers
        Settings.Global.putInt(resolver, "force_fsg_nav_bar", 0);
        resolver.notifyChange(Settings.Global.getUriFor("force_fsg_nav_bar"), null);
        app.idle(300);
        assertFalse(secure(activity));
    }

    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}

package app.window;

import android.app.Activity;
import android.provider.Settings;

/**
 * Added (not in the first commit): the check BaseActivity.onCreateSecure asks before it sets
 * FLAG_SECURE: whether the device lets the navigation bar be minimized (hidden), read from the
 * global setting devices with that option keep ("navigationbar_hide_bar_enabled"; absent = no).
 */
public final class SecureFlagObserver {
    private SecureFlagObserver() {
    }

    public static boolean isNavBarMinimized(Activity activity) {
        return Settings.Global.getInt(activity.getContentResolver(), "navigationbar_hide_bar_enabled", 0) != 0;
    }
}

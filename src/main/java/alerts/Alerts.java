package alerts;

import androidx.fragment.app.Fragment;

/**
 * The app's message helpers as the select-recipient screen calls them.
 */
public final class Alerts {
    private Alerts() {
    }

    /** Shows an error message as a toast. */
    public static void showError(Fragment fragment, String message) {
        views.UiUtilsKt.showToast(fragment, message);
    }
}

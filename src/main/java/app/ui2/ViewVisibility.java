package app.ui2;

import android.view.View;

/**
 * The visibility helpers of ViewUtils.kt under the class name the
 * archive list's Java callers use.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** Shown when visible, else gone. */
    public static void setVisible(View view, boolean visible) {
        ViewUtilsKt.setViewVisible(view, visible);
    }

    public static void show(View view) {
        ViewUtilsKt.showView(view);
    }
}

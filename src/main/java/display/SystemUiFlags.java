package display;

import android.view.View;

/**
 * Window flags for a light status bar in the dialog bases: their dark-bar flags (3328: layout
 * stable, layout fullscreen, immersive) plus SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
 */
@SuppressWarnings("deprecation")
public final class SystemUiFlags {
    public static final int LIGHT_STATUS_BAR = systemui.SystemUiFlags.LIGHT_STATUS_BAR_FLAGS;

    private SystemUiFlags() {
    }
}

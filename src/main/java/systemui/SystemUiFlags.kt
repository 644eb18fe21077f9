package systemui

import android.view.View

/**
 * Window flags for a light status bar: the dark-bar layout flags of the base fragments plus
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so dark icons show on the light bar.
 */
@Suppress("DEPRECATION")
object SystemUiFlags {
    const val LIGHT_STATUS_BAR_FLAGS: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

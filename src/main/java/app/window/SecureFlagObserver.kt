/*
 * Watches a content setting on the main looper and, on each change, sets or clears FLAG_SECURE on
 * the windows of the tracked activities. The companion's isNavBarMinimized reads a navigation-bar
 * setting from Settings.Global or Settings.System, depending on k_2 checks. onChange uses it
 * through windowContext. When the setting is minimized, it sets FLAG_SECURE on each BaseActivity
 * whose secureFlagForCheck is true, and otherwise it clears the flag on those activities.
 * windowContext must be non-null whenever activities is non-empty, or onChange throws.
 */
package app.window

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import app.base.BaseActivity
import app.lifecycle.ActivityRecord
import kotlin.jvm.internal.k_2

class SecureFlagObserver : ContentObserver(Handler(Looper.getMainLooper())) {

    companion object {
        @JvmStatic
        fun isMiuiDevice(): Boolean {
            return !TextUtils.isEmpty(k_2.j("ro.miui.ui.version.name")) || k_2.k()
        }

        @JvmStatic
        fun isNavBarMinimized(context: Context): Boolean {
            val applicationContext = context.applicationContext
            // Starts at 0, so any device that fails the checks below reports not minimized.
            var nav_mini_mode = 0
            if (isMiuiDevice() && applicationContext != null && applicationContext.contentResolver != null) {
                if (!TextUtils.isEmpty(k_2.j("ro.miui.ui.version.name"))) { // MIUI gesture navigation setting
                    // getInt with a default of 0 means a missing key also counts as not minimized.
                    nav_mini_mode =
                        Settings.Global.getInt(applicationContext.contentResolver, "force_fsg_nav_bar", 0)
                } else if (k_2.k()) { // the setting lives in System or Global depending on the system version
                    nav_mini_mode = if (k_2.l()) {
                        Settings.System.getInt(applicationContext.contentResolver, "navigationbar_is_min", 0)
                    } else {
                        Settings.Global.getInt(applicationContext.contentResolver, "navigationbar_is_min", 0)
                    }
                }
            }
            // Any nonzero setting value counts as minimized, for example 1 or 2.
            return nav_mini_mode != 0
        }
    }

    /**
     * A null or empty list makes onChange do nothing.
     */
    var activities: ArrayList<ActivityRecord>? = null

    var appContext: Context? = null

    var windowContext: Context? = null

    var enabled: Boolean = false

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val oldActivities = this.activities
        if (oldActivities != null && oldActivities.isNotEmpty()) {
            // The setting is read again on every change, so each callback applies the current
            // state.
            if (isNavBarMinimized(windowContext!!)) {
                oldActivities.forEach { record ->
                    val activity = record.activity
                    // Only BaseActivity instances whose secureFlagForCheck is true are touched.
                    // setFlags with the same value and mask changes only the FLAG_SECURE bit.
                    if (activity is BaseActivity && activity.secureFlagForCheck) {
                        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
            } else {
                oldActivities.forEach { record ->
                    val activity = record.activity
                    // Clearing applies to the same opted-in activities, so the flag tracks the
                    // setting in both directions.
                    if (activity is BaseActivity && activity.secureFlagForCheck) activity.window.clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }
        }
    }

}

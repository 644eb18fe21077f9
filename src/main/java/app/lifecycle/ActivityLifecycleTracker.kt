/*
 * Follows activity lifecycle events to keep per-activity registrations in step. On creation, when
 * SecureFlagObserver.isMiuiDevice() is true, it binds the shared observer from
 * SecureFlagObserverHolder to the new activity, registers it on a settings Uri, and records the
 * activity in the observer's activities list. Destroying that same activity undoes this through
 * unregisterNavObserver. Each start registers a new NavSettingsReceiver for the activity, and
 * stopping the activity that owns it unregisters it. Resume and pause forward a pause flag to
 * activities that accept one.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import app.base.BaseActivity
import app.window.SecureFlagObserver
import app.navbar.SecureFlagObserverHolder
import java.util.Objects
import kotlin.jvm.internal.k_2
import app.lifecycle.ActivityContract as PauseStateAware

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Broadcast registration made for the last started activity. It is set to null when that
     * activity stops.
     */
    var receiver: NavSettingsRegistration? = null
    var navSettingsListener: ActivityRecord? = null
    /**
     * The shared observer while it is bound to an activity. unregisterNavObserver sets it back to
     * null.
     */
    var navSettingsObserver: SecureFlagObserver? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!SecureFlagObserver.isMiuiDevice()) {
            return
        }

        // Creating a different activity releases the old binding first, so the observer follows
        // the newest created activity.
        if (navSettingsObserver?.appContext != activity) {
            unregisterNavObserver()
        }

        navSettingsListener = ActivityRecord(activity)
        navSettingsObserver = SecureFlagObserverHolder.shared.apply {
            appContext = activity
            windowContext = activity.applicationContext
            activity.contentResolver?.let {
                // enabled guards against registering the reused shared object twice. It stays
                // false when no Uri is found, so a later creation tries again.
                if (!enabled) {
                    // The Uri depends on k_2 results. A non-empty value for the first key selects
                    // a Global setting. Otherwise k_2.k and k_2.l choose between the Global and
                    // System tables for a second name. With neither, nothing is registered.
                    val uri = if (!TextUtils.isEmpty(k_2.j("ro.miui.ui.version.name"))) {
                        Settings.Global.getUriFor("force_fsg_nav_bar")
                    } else if (k_2.k()) {
                        if (!k_2.l()) {
                            Settings.Global.getUriFor("navigationbar_is_min")
                        } else {
                            Settings.System.getUriFor("navigationbar_is_min")
                        }
                    } else {
                        null
                    }

                    uri?.let { settingsUri ->
                        activity.contentResolver?.registerContentObserver(
                            settingsUri, true, this
                        )
                        enabled = true
                    }
                }
            }
            navSettingsListener?.let {
                // The list is created on first use, and a record is added only when contains finds
                // no equal one.
                if (activities == null) activities = ArrayList()
                if (activities?.contains(it) == false) {
                    activities?.add(it)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // A receiver left from another activity is unregistered and dropped before this activity's
        // registration is made.
        if (receiver?.context != activity) {
            receiver?.let {
                if (it.receiver != null) {
                    Objects.toString(it.context)
                    it.context.unregisterReceiver(it.receiver)
                }
            }
            receiver = null
        }
        // Links the parts: the listener gets this tracker and the activity, and the receiver gets
        // the registration, which also provides the filter used below.
        val newReceiver = NavSettingsRegistration(activity).apply {
            listener = NavSettingsListener(this@ActivityLifecycleTracker, activity)
            receiver = NavSettingsReceiver(this)
        }
        Objects.toString(activity)
        activity.registerReceiver(newReceiver.receiver, newReceiver.filter)
        receiver = newReceiver
    }

    override fun onActivityResumed(activity: Activity) {
        dispatchPauseState(activity, isPaused = false)
    }

    override fun onActivityPaused(activity: Activity) {
        dispatchPauseState(activity, isPaused = true)
    }

    override fun onActivityStopped(activity: Activity) {
        // Only the activity that owns the current registration releases it. Stopping an older
        // activity after a newer one started leaves the newer receiver in place.
        if (receiver?.context == activity) {
            receiver?.let {
                if (it.receiver != null) {
                    Objects.toString(it.context)
                    it.context.unregisterReceiver(it.receiver)
                }
            }
            receiver = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only destruction of the bound activity unbinds the observer, so destroying other
        // activities leaves it registered.
        if (SecureFlagObserver.isMiuiDevice() && navSettingsObserver?.appContext == activity) {
            unregisterNavObserver()
        }
    }

    /**
     * Unregisters the shared observer from windowContext's resolver and clears its enabled flag
     * and window context. It removes this tracker's record from the observer's activities, then
     * drops both references held here.
     */
    fun unregisterNavObserver() {
        navSettingsObserver?.apply {
            windowContext!!.contentResolver.unregisterContentObserver(this)
            val listener = navSettingsListener
            if (enabled) {
                windowContext!!.contentResolver.unregisterContentObserver(this)
                enabled = false
            }
            windowContext = null
            listener?.let {
                activities?.remove(it)
            }
        }
        navSettingsObserver = null
        navSettingsListener = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    companion object {
        @JvmStatic
        fun dispatchPauseState(activity: Activity, isPaused: Boolean) {
            if (activity is BaseActivity) {
                if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                    activity.applyPauseState(activity, isPaused)
                }
            } else if (activity is PauseStateAware) {
                activity.applyPauseState(activity, isPaused)
            }
        }
    }
}

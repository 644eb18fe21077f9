package app.lifecycle

import android.app.Activity

/** On a home or recent-apps key press, the activity is told it is going to the background. */
class NavSettingsListener(
    private val tracker: ActivityLifecycleTracker,
    private val activity: Activity
) {
    fun onSystemKeyPressed() {
        ActivityLifecycleTracker.dispatchPauseState(activity, isPaused = true)
    }
}

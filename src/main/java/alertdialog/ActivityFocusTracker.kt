package alertdialog

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The per-activity focus listener that AppEventsHelper.attachFocusListener registers once on the
 * activity's root view (trackers is keyed by the activity's hash code; attached guards the single
 * registration). Focus changes carry no work of their own here.
 */
class ActivityFocusTracker(activity: Activity) : ViewTreeObserver.OnGlobalFocusChangeListener {

    @JvmField
    val activityReference: WeakReference<Activity> = WeakReference(activity)

    @JvmField
    val attached: AtomicBoolean = AtomicBoolean(false)

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) = Unit

    companion object {
        @JvmField
        val trackers: HashMap<Int, ActivityFocusTracker> = HashMap()
    }
}

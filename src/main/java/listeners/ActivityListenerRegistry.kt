package listeners

import android.app.Activity
import android.view.View
import app.ui.keyboard.KeyboardVisibilityListener

/**
 * App-own registry: puts a keyboard-visibility listener on the
 * activity's content view while a screen is resumed (as coroutines.AppUtils.addLayoutListener /
 * removeLayoutListener do). The same instance must be passed to unregister.
 */
object ActivityListenerRegistry {

    @JvmStatic
    fun register(activity: Activity, listener: KeyboardVisibilityListener) {
        val content = activity.findViewById<View>(android.R.id.content)!!
        listener.contentView = content
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @JvmStatic
    fun unregister(activity: Activity, listener: KeyboardVisibilityListener) {
        activity.findViewById<View>(android.R.id.content)!!.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

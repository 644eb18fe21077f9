package listeners

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import java.util.WeakHashMap

/*
 * App-own helpers: a screen registers its back-press handler on the
 * activity while it is resumed and removes the same handler on pause.
 */

private val backPressCallbacks = WeakHashMap<Function0<Unit>, OnBackPressedCallback>()

fun Activity.addLayoutListener(listener: () -> Unit) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = listener()
    }
    backPressCallbacks[listener] = callback
    (this as ComponentActivity).onBackPressedDispatcher.addCallback(callback)
}

fun Activity.removeLayoutListener(listener: () -> Unit) {
    backPressCallbacks.remove(listener)?.remove()
}

package ui

import android.view.View
import androidx.fragment.app.Fragment

// The app's view and fragment helpers as the callers in this package import them.

fun View.disableView() {
    isEnabled = false
}

fun View.hideView() {
    visibility = View.GONE
}

/** Shown when [visible], else gone. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

fun View.showView() {
    visibility = View.VISIBLE
}

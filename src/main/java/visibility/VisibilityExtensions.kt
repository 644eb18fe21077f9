package visibility

import android.view.View

// The app's view and fragment helpers as the callers in this package import them.

fun View.hideView() {
    visibility = View.GONE
}

/** Shown when [visible], else gone. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], else invisible (keeping its place). */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}

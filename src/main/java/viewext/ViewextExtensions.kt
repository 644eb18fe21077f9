package viewext

import android.view.View

// The app's view and fragment helpers as the callers in this package import them.

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.enableIf(enabled: Boolean) {
    isEnabled = enabled
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shown when [visible], else gone. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown. */
fun View.setViewVisible() = setViewVisible(true)

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shown when [visible], else gone. */
fun View.showIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/** Shown when [visible], else gone. */
fun View.showView(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

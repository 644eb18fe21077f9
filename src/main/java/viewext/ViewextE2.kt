package viewext

import android.view.View

// More of the app's view helpers, under the names the send-money and check-rate screens call.

/** Shown. */
fun View.setViewVisible() = setViewVisible(true)

/** Shown when [visible], else gone. */
fun View.showView(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

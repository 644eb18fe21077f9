package widgets

import android.view.View

/** Runs [action] on every click of the view. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

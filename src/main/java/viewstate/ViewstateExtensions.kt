package viewstate

import android.view.View

// The app's view and fragment helpers as the callers in this package import them.

fun View.disableView() {
    isEnabled = false
}

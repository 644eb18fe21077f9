package views

import android.view.View

/** Missing from the first commit: turns the view off, as the data-privacy screen disables its submit button. */
fun View.setDisabled() {
    isEnabled = false
}

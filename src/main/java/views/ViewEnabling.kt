package views

import android.view.View

/** Turns the view off, as the data-privacy screen disables its submit button. */
fun View.setDisabled() {
    isEnabled = false
}

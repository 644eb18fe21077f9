package viewutils

import android.view.View

/** The form of setViewEnabled that the enter-phone callback calls with the view as an argument; does what View.setViewEnabled does. */
fun setViewEnabled(view: View, enabled: Boolean) = view.setViewEnabled(enabled)

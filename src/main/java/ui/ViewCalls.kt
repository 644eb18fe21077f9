package ui

import android.view.View

// The forms that the kind-switch callbacks call with the view as an argument; each does what the
// View extension of the same name does.

fun showView(view: View) = view.showView()

fun setViewVisible(view: View, visible: Boolean) = view.setViewVisible(visible)

package views

import android.view.View

// The forms of showView/hideView/setViewEnabled that the kind-switch callbacks call with the view
// as an argument; each does what the View extension of the same name does.

fun showView(view: View) = view.showView()

fun hideView(view: View) = view.hideView()

fun setViewEnabled(view: View, enabled: Boolean) = view.setViewEnabled(enabled)

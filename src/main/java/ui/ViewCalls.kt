package ui

import android.view.View

/** The form of showView that the camera capture callback calls with the view as an argument; does what View.showView does. */
fun showView(view: View) = view.showView()

package ui

import android.view.View

/* hideView as the address screens call it, with the view as argument. */
fun hideView(view: View) = view.hideView()

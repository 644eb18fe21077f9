package app.recipient.edit

import android.view.View
import app.ui2.showView

/** Shows the view (app.ui2.showView) as the payment method handler calls it, with the view as argument. */
fun showView(view: View) = view.showView()

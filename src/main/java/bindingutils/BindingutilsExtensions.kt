package bindingutils

import android.view.View

// The app's view and fragment helpers as the callers in this package import them.

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

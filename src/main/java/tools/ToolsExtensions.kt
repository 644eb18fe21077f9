package tools

import android.view.View
import androidx.fragment.app.Fragment

// The app's view and fragment helpers as the callers in this package import them.

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

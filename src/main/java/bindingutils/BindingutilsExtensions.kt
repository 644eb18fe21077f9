package bindingutils

import android.view.View
import android.view.ViewGroup

// The app's view and fragment helpers as the callers in this package import them.

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? {
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            view.getChildAt(index).findViewById<View>(id)?.let { return it }
        }
    }
    return null
}

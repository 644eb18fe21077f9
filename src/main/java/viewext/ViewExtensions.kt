package viewext

import android.view.View

/** The app's view helpers that callers reach through this object. */
object ViewExtensions {

    /** Makes the view visible. */
    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }
}

package toast

import androidx.fragment.app.Fragment

// The app's view and fragment helpers as the callers in this package import them.

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

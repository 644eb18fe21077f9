package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/** The child view with the id under the root, or null (as view bindings look views up). */
fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

/** Runs [action] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.onBackPressed(action: () -> Any?) = setOnBackPressedWhileViewAlive(action)

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

package viewutil

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/**
 * The child view with the id under the root, or null (as view bindings look views up). Untyped: the
 * callers cast the view to its class themselves, or keep it as a View.
 */
fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

/** The child view with the id under the root, or null (the typed form, as callers in this package name it). */
fun <T : View> findChildView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

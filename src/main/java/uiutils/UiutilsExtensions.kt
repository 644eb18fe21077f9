package uiutils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/** The child view with the id under the root, or null (as view bindings look views up). */
fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

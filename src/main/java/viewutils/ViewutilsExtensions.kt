package viewutils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/** The child view with the id under the root, or null (as view bindings look views up). */
fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

/** The live value the current back stack entry holds under the key (a result sent back to this screen), or null. */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? = views.getSavedStateLiveData(this, key)

@JvmName("getSavedStateLiveDataOf")
fun <T> getSavedStateLiveData(fragment: Fragment, key: String): MutableLiveData<T>? = fragment.getSavedStateLiveData(key)

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

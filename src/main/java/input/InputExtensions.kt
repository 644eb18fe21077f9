package input

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

/** The live value the current back stack entry holds under the key (a result sent back to this screen), or null. */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? = views.getSavedStateLiveData(this, key)

@JvmName("getSavedStateLiveDataOf")
fun <T> getSavedStateLiveData(fragment: Fragment, key: String): MutableLiveData<T>? = fragment.getSavedStateLiveData(key)

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

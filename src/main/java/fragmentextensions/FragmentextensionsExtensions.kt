package fragmentextensions

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment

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

/** The live value the current back stack entry holds under the key (a result sent back to this screen), or null. */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? =
    NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData(key)

@JvmName("getSavedStateLiveDataOf")
fun <T> getSavedStateLiveData(fragment: Fragment, key: String): MutableLiveData<T>? = fragment.getSavedStateLiveData(key)

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    })
}

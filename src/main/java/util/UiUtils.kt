package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings

/**
 * App-own view and fragment helpers, as their Kotlin callers use them:
 * lookups take the id first and the root second (the reverse of ViewBindings.findChildViewById).
 */
object UiUtils {

    @JvmStatic
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    /** The live value the current back stack entry holds under the key (a result sent back to this screen), or null. */
    @JvmStatic
    fun <T> getNavigationResult(fragment: Fragment, key: String): MutableLiveData<T>? = views.getSavedStateLiveData(fragment, key)

    /** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
    @JvmStatic
    fun setOnBackPressed(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressed(onBackPressed)
}

package viewutils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** The app's fragment helpers that callers reach through this object. */
object FragmentViewUtils {

    /**
     * Runs [onBackPressed] instead of the default back navigation for as long as the fragment
     * lives (callers register it from onAttach, before any view exists).
     */
    @JvmStatic
    fun setOnBackPressed(fragment: Fragment, onBackPressed: () -> Any?) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }
}

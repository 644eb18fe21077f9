package viewutils

import androidx.fragment.app.Fragment
import app.ui.input.setOnBackPressed as setOnBackPressedWhileFragmentAlive

/** The app's fragment helpers that callers reach through this object. */
object FragmentViewUtils {

    /**
     * Runs [onBackPressed] instead of the default back navigation for as long as the fragment
     * lives (callers register it from onAttach, before any view exists).
     */
    @JvmStatic
    fun setOnBackPressed(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressedWhileFragmentAlive(onBackPressed)
}

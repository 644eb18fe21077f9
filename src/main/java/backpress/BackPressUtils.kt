package backpress

import androidx.fragment.app.Fragment

/** The back-press helper as the wallet screens call it: [onBackPressed] replaces the default back navigation. */
object BackPressUtils {
    @JvmStatic
    fun handleBackPress(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressed(onBackPressed)
}

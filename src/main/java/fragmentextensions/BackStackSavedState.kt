package fragmentextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment

/** The saved state of this screen's back stack entry (where results sent back to it arrive), or null. */
fun Fragment.getBackStackSavedStateHandle(): SavedStateHandle? =
    NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle

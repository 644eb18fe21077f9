package utils

import androidx.fragment.app.Fragment
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

package viewutil

import androidx.fragment.app.Fragment

/*
 * The two-argument forms of Fragment.setOnBackPressed that some screens call: the fragment comes
 * first and the back action second.
 */
fun handleBackPress(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressed(onBackPressed)

fun setOnBackPressed(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressed(onBackPressed)

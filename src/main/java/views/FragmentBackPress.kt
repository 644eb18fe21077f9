package views

import androidx.fragment.app.Fragment

/** setOnBackPressed with the fragment passed first, as the eKYC screens call it. */
@JvmName("setOnBackPressedFor")
fun setOnBackPressed(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressed(onBackPressed)

package uiutils

import androidx.fragment.app.Fragment

/** setOnBackPressed with the fragment passed first, as the wallet screens call it. */
@JvmName("setOnBackPressedFor")
fun setOnBackPressed(fragment: Fragment, onBackPressed: () -> Any?) = fragment.setOnBackPressed(onBackPressed)

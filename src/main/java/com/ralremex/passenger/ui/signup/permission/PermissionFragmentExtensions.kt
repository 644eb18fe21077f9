package com.ralremex.passenger.ui.signup.permission

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Leaves the permission screen for the one it was opened from. */
fun Fragment.navigateUp() {
    findNavController().navigateUp()
}

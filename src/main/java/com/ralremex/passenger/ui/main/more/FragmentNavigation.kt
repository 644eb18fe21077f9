package com.ralremex.passenger.ui.main.more

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Missing from the first commit: the nav controller of the fragment's host, as the settings,
 * consent-management and language screens navigate with it. Throws when the fragment is not in a
 * NavHostFragment.
 */
fun Fragment.requireNavigator(): NavController = NavHostFragment.findNavController(this)

package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.actions.NavigationHelper

/*
 * The navigation calls the sign-up screens make under the name navigateTo.
 */

/** Follows the action, but only from the given destination (see NavigationHelper.navigate). */
fun NavigationHelper.navigateTo(directions: NavDirections, currentDestinationId: Int?) =
    navigate(directions, currentDestinationId)

/** Follows the action from the screen's own navigation controller. */
fun Fragment.navigateTo(directions: NavDirections) {
    findNavController().navigate(directions)
}

/** Leaves the screen for the one it was opened from. */
fun Fragment.onBackPressed() {
    findNavController().navigateUp()
}

@file:JvmName("NavigationExt")

package navigationext

import androidx.navigation.NavDirections
import app.navigation.actions.NavigationHelper
import app.navigation.actions.navigateTo as navigateWith

/** Navigates by the directions when the current destination is [currentViewId] (any when null). */
fun navigateTo(navigator: NavigationHelper, directions: NavDirections?, currentViewId: Int?) {
    navigator.navigateWith(directions, currentViewId)
}

package r0

import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.PopUpToBuilder

/**
 * The R8 holder of the navigation option blocks d1.DispatchLambda
 * kind 0 uses: f is the anim block (enter/exit only: the pop animations stay unset), g the pop-up
 * block, k the step from a destination to its parent (walked with generateSequence as the
 * destination's hierarchy).
 */
object a_2 {
    @JvmField
    val f: (AnimBuilder) -> Unit = {
        it.enter = androidx.navigation.ui.R.anim.nav_default_enter_anim
        it.exit = androidx.navigation.ui.R.anim.nav_default_exit_anim
    }

    @JvmField
    val g: (PopUpToBuilder) -> Unit = { it.inclusive = false }

    @JvmField
    val k: (NavDestination) -> NavDestination? = { it.parent }
}

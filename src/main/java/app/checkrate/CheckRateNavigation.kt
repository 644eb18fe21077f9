/*
 * Maps an actionId to one fragment action when invoked: 0 observes user info with a
 * CheckRateEventHandler, 1 and 2 both call navigateNext, and any other id navigates home.
 */
package app.checkrate

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragment
import kotlin.jvm.internal.Lambda

/** Navigation handler for advanced check rate flow. */
class CheckRateNavigation(val fragment: AdvancedCheckRateFragment, val actionId: Int) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        handle()
    }

    fun handle() {
        val f = fragment
        when (actionId) {
            0 -> f.observeUserInfo(CheckRateEventHandler(f, 0))
            1 -> f.navigateNext()
            2 -> f.navigateNext()
            else -> f.navigateToHome()
        }
    }
}

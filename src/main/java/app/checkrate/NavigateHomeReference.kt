/*
 * Bound callable that calls navigateToHome on the given fragment. CheckRateEventHandler uses it as
 * the confirm listener of the complete-registration dialog.
 */
package app.checkrate

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/** Callback reference for navigating home. */
class NavigateHomeReference(receiver: AdvancedCheckRateFragment) :
    FunctionReferenceImpl(
        0,
        receiver,
        AdvancedCheckRateFragment::class.java,
        "navigateToHome",
        "navigateToHome()V",
        0
    ),
    Function0<Any?> {

    override fun invoke() {
        // The receiver is the fragment that was given to the constructor.
        val f = this.receiver as AdvancedCheckRateFragment
        f.navigateToHome()
    }
}

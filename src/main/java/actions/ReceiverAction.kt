package actions

import com.ralremex.passenger.ui.consent.ConsentViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * Completion action picked by kind. Kind 3 (ConsentErrorFunction, after the logout that an ended
 * session caused completes) signals the view model's logout-success stream (an event with no value,
 * as the consent screens' observers read it); value is that error.
 */
class ReceiverAction(private val receiver: Any, private val kind: Int, private val value: Any?) : Action {
    override fun run() {
        when (kind) {
            3 -> (receiver as ConsentViewModel)._logOutSuccess.onNext(Unit)
        }
    }
}

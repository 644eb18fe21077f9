package actions

import com.ralremex.passenger.ui.consent.ConsentViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * Completion action picked by kind. Kind 3 (ConsentErrorFunction, after the logout completes)
 * passes the error that caused the logout on to the view model's logout-success stream.
 */
class ReceiverAction(private val receiver: Any, private val kind: Int, private val value: Any?) : Action {
    override fun run() {
        when (kind) {
            3 -> (receiver as ConsentViewModel)._logOutSuccess.onNext(value as Throwable)
        }
    }
}

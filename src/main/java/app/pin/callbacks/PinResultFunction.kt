/*
 * Acts as a single callback whose behaviour is chosen by caseIndex. Cases 0 and 4 treat the value
 * as a ProfileResponse and emit it on a PublishSubject receiver. Every other case treats it as a
 * Throwable and passes it to handleError. The receiver type must match the case, or the casts
 * throw ClassCastException.
 */
package app.pin.callbacks

import com.ralremex.passenger.common.service.response.profile.ProfileResponse
import com.ralremex.passenger.ui.common.pin.PinViewModel
import io.reactivex.rxjava3.subjects.PublishSubject as d_2

class PinResultFunction(
    private val receiver: Any?,
    private val caseIndex: Int
) : (Any?) -> Unit {

    // Cases 1 and 5 hand the error to the view model, the others forward it to the subject
    fun handleError(e: Throwable) {
        when (caseIndex) {
            1 -> (receiver as PinViewModel).resolveAuthenticationError(e)
            5 -> (receiver as PinViewModel).resolveAuthenticationError(e)
            else -> (receiver as d_2<Any?>).onNext(e)
        }
    }

    override fun invoke(p1: Any?) {
        // The argument type depends on the case: a success value for 0 and 4, a Throwable for any
        // other case.
        when (caseIndex) {
            0 -> {
                (receiver as d_2<Any?>).onNext(p1 as ProfileResponse)
            }
            4 -> (receiver as d_2<Any?>).onNext(p1 as ProfileResponse)
            else -> handleError(p1 as Throwable)
        }
    }

}

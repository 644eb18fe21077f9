package errors

import com.ralremex.passenger.common.data.error.action.ActionError
import io.reactivex.rxjava3.core.Single

/**
 * The error mapper of the action use cases: any failure, a time-out included, fails the Single as
 * the action's error (shown with the generic error text).
 */
fun timeoutErrorMapperSingle(e: Throwable): Single<ActionError> =
    Single.error(e as? ActionError ?: ActionError.DefaultActionError(e))

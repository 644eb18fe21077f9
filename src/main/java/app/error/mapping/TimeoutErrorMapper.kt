/*
 * RxJava Function that turns a Throwable into a Single of ActionError by delegating to
 * timeoutErrorMapperSingle, so it fits operators like onErrorResumeNext.
 */
package app.error.mapping

import com.ralremex.passenger.common.data.error.action.ActionError
import errors.timeoutErrorMapperSingle
import io.reactivex.rxjava3.core.Single

object TimeoutErrorMapper : io.reactivex.rxjava3.functions.Function<Throwable, Single<ActionError>> {
    override fun apply(t: Throwable): Single<ActionError> = timeoutErrorMapperSingle(t)
}

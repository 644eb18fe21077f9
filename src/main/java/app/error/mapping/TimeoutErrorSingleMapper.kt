/*
 * Stateless RxJava Function object that hands each Throwable to timeoutErrorMapperSingle and
 * returns the resulting Single of ActionError.
 */
package app.error.mapping

import com.ralremex.passenger.common.data.error.action.ActionError
import errors.timeoutErrorMapperSingle
import io.reactivex.rxjava3.core.Single

object TimeoutErrorSingleMapper : io.reactivex.rxjava3.functions.Function<Throwable, Single<ActionError>> {
    override fun apply(t: Throwable): Single<ActionError> = timeoutErrorMapperSingle(t)
}

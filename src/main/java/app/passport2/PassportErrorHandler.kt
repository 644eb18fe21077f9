/*
 * Kind 0 only calls ErrorLogger.report, without passing the error; other kinds push the error into
 * the receiver, a PublishSubject.
 */
package app.passport2

import logging.ErrorLogger
import io.reactivex.rxjava3.subjects.PublishSubject as EventSubject

class PassportErrorHandler(
    val receiver: Any,
    val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (this.kind) {
            0 -> ErrorLogger.report()
            else -> (receiver as EventSubject<Throwable>).onNext(error)
        }
    }
}

/*
 * Handles a Throwable according to kind. Kind 0 ignores the error and calls Log2.clearTrees. Any
 * other kind casts the receiver to a PublishSubject and emits the error on it, so a receiver of
 * another type fails with ClassCastException there.
 */
package app.signup.certificate

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import logging.Log2

class CertificateErrorForwarder(
    private val receiver: Any,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(param1: Throwable) {
        when (kind) {
            0 -> Log2.clearTrees()
            1 -> {
                val errorHandler = receiver as ErrorObserver<Throwable>
                val errorPayload = param1
                errorHandler.onNext(errorPayload)
            }

            else -> {
                val errorHandler = receiver as ErrorObserver<Throwable>
                val errorPayload = param1
                errorHandler.onNext(errorPayload)
            }
        }
    }
}

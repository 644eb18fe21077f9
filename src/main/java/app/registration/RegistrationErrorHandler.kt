package app.registration

import app.dispatch.ErrorObserver

/**
 * kind is ignored, and a value that is not a Throwable fails the cast.
 */
class RegistrationErrorHandler(private val receiver: ErrorObserver, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        receiver.onNext(value as Throwable)
    }
}

/*
 * Casts each received value to Throwable and emits it on the wrapped error subject; any other
 * value fails the cast.
 */
package app.registration

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class RegistrationErrorHandler(private val receiver: ErrorObserver<Throwable>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        receiver.onNext(value as Throwable)
    }
}

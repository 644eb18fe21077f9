/*
 * Forwards each Throwable it is called with to a PublishSubject, emitting it as an item through
 * onNext rather than as an error signal.
 */
package app.signup.nationality

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ThrowableReceiverFunction(private val receiver: ErrorObserver<Throwable>) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.onNext(p1)
    }
}

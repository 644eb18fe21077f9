package app.signup.nationality

import observer.ErrorObserver

class ThrowableReceiverFunction(private val receiver: ErrorObserver) : (Throwable) -> Unit {

    /**
     * Passes each throwable to the receiver's onNext without changing it.
     */
    override fun invoke(p1: Throwable) {
        receiver.onNext(p1)
    }
}

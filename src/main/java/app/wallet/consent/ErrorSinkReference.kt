package app.wallet.consent

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

// Forwards each throwable to the observer's onNext.
class ErrorSinkReference(val observer: ErrorObserver<Throwable>) : (Throwable) -> Unit {

    /**
     * Every error is passed on unfiltered, once per call.
     */
    override fun invoke(e: Throwable) {
        observer.onNext(e)
    }
}

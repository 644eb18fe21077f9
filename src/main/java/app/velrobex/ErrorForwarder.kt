package app.velrobex

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Forwards a throwable to the observer's onNext.
 */
class ErrorForwarder(val endpoint: PublishSubject<Throwable>) : (Throwable) -> Unit {
    /**
     * The throwable is delivered through onNext as a value, not onError.
     */
    override operator fun invoke(throwable: Throwable) {
        endpoint.onNext(throwable)
    }
}

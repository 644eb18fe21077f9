package app.velrobex

import ln.d_2

/**
 * Forwards a throwable to the observer's onNext.
 */
class ErrorForwarder(val endpoint: d_2<Throwable>) : (Throwable) -> Unit {
    /**
     * The throwable is delivered through onNext as a value, not onError.
     */
    override operator fun invoke(throwable: Throwable) {
        endpoint.onNext(throwable)
    }
}

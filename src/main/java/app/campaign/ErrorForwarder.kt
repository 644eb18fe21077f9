package app.campaign

import relay.ErrorObserver

/**
 * Each error goes to the handler as an onNext item, one per call.
 */
class ErrorForwarder(private val handler: ErrorObserver) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        return handler.onNext(error)
    }
}

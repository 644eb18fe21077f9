package app.recipientlist

import app.subjects.ErrorObserver

class ErrorHandlerFunction(val handler: ErrorObserver,
                           val type: Int) : (Throwable) -> Unit {

    /**
     * Every error is forwarded to handler unchanged, whatever type is.
     */
    override fun invoke(error: Throwable) {
        handler.onNext(error)
    }
}

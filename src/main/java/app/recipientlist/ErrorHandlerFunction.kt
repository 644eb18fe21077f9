/*
 * Adapts a PublishSubject into an error callback: each Throwable it receives is pushed to
 * subscribers through onNext.
 */
package app.recipientlist

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ErrorHandlerFunction(val handler: ErrorObserver<Throwable>,
                           val type: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        handler.onNext(error)
    }
}

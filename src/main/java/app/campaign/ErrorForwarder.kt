/*
 * Passes each Throwable it receives straight into the wrapped PublishSubject as a next item.
 */
package app.campaign

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ErrorForwarder(private val handler: ErrorObserver<Throwable>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        return handler.onNext(error)
    }
}

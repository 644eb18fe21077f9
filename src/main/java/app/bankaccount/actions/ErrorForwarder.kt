/*
 * Pushes each received throwable into the subject as an ordinary item, so the subject stays open.
 */
package app.bankaccount.actions

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ErrorForwarder(private val receiver: ErrorObserver<Throwable>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.onNext(throwable)
    }
}

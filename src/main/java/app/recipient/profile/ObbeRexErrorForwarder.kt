/*
 * Passes each Throwable it is invoked with to the PublishSubject given at construction. Every kind
 * value takes this same path.
 */
package app.recipient.profile

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ObbeRexErrorForwarder(
    private val observer: ErrorObserver<Throwable>,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(param1: Throwable) {
        when (kind) {
            0 -> observer.onNext(param1)
            1 -> observer.onNext(param1)
            else -> observer.onNext(param1)
        }
    }
}

package app.awareness.questionnaire

import ln.d_2

/**
 * Forwards each throwable to observer through onNext.
 */
class ErrorObserverFunction(private val observer: d_2<Throwable>) : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        observer.onNext(p0)
    }
}

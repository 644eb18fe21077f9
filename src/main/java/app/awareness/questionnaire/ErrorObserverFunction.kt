/*
 * Forwards each error it receives to the given subject, where that subject's subscribers see it.
 */
package app.awareness.questionnaire

import io.reactivex.rxjava3.subjects.PublishSubject

class ErrorObserverFunction(private val observer: PublishSubject<Throwable>) : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        observer.onNext(p0)
    }
}

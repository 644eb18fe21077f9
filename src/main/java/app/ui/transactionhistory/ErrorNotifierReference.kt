/*
 * Forwards each throwable it receives to an RxJava PublishSubject, which emits it to current
 * subscribers.
 */
package app.ui.transactionhistory

import kotlin.jvm.functions.Function1
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ErrorNotifierReference(private val observer: ErrorObserver<Throwable>) :Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) {
        observer.onNext(p1)
    }
}

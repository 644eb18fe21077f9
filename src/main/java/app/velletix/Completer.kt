package app.velletix

import io.reactivex.rxjava3.subjects.PublishSubject as d_2

/**
 * Forwards the throwable to the given subject.
 */
class Completer(private val observer: d_2<Throwable>) : (Throwable) -> Unit {
    /**
     * Every throwable goes to onNext; none is filtered out.
     */
    override fun invoke(throwable: Throwable) {
        observer.onNext(throwable)
    }
}

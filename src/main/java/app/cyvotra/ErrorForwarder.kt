package app.cyvotra

import io.reactivex.rxjava3.subjects.PublishSubject

// Forwards an error to the observer's onNext; every kind does the same.
internal class ErrorForwarder(
    private val observer: PublishSubject<Throwable>,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit = when (kind) {
        // The error reaches onNext as is, with no wrapping or filtering.
        0 -> observer.onNext(error)
        else -> observer.onNext(error)
    }
}

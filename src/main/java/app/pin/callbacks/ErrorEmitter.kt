package app.pin.callbacks

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Missing from the first commit: the error path of PinEntryWatcher's requests (kind 2 reset, kind 3
 * create): the failure goes to the given error stream.
 */
class ErrorEmitter(private val error: PublishSubject<Throwable>, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error.onNext(throwable)
    }
}

package app.action

import io.reactivex.rxjava3.subjects.PublishSubject as d_2

/**
 * Adapts a Throwable callback onto the relay, passing every error through unchanged.
 */
class ErrorForwarder(private val relay: d_2<Throwable>) : (Throwable) -> Unit {
    // The callers also pass a tag (0, 1, 2) for the subscription; every tag forwards the same way.
    constructor(relay: d_2<Throwable>, tag: Int) : this(relay)

    override fun invoke(error: Throwable) {
        relay.onNext(error)
    }
}

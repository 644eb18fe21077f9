package app.action

import io.reactivex.rxjava3.subjects.PublishSubject as d_2

/**
 * Adapts a Throwable callback onto the relay, passing every error through unchanged.
 */
class ErrorForwarder(private val relay: d_2<Throwable>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        relay.onNext(error)
    }
}

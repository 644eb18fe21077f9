package app.action

import ln.d_2

/**
 * Adapts a Throwable callback onto the relay, passing every error through unchanged.
 */
class ErrorForwarder(private val relay: d_2<Throwable>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        relay.d(error)
    }
}

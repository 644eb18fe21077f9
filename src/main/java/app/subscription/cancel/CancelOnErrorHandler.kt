/*
 * Error callback that cancels the held subscription whenever invoked; every kind, including
 * unknown ones, takes the same cancel path.
 */
package app.subscription.cancel

import org.reactivestreams.Subscription

class CancelOnErrorHandler(private val subscription: Subscription, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (kind) {
            0 -> subscription.cancel()
            1 -> subscription.cancel()
            else -> subscription.cancel()
        }
    }
}

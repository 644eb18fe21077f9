/*
 * Suspends for the given milliseconds, then runs the callback with the scope passed in;
 * cancellation during the wait skips the callback.
 */
package app.store.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope as ContextOwner

suspend fun DelayedActionSuspend(scheduler: ContextOwner, delayMillis: Long, callback: suspend (ContextOwner) -> Unit) {
    delay(delayMillis)
    callback.invoke(scheduler)
}

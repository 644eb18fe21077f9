package app.store.flow

import app.util2.delay
import coroutines.ContextOwner

suspend fun DelayedActionSuspend(scheduler: ContextOwner, delayMillis: Long, callback: suspend (ContextOwner) -> Unit) {
    // The callback runs only after delayMillis and is handed the same scheduler.
    delay(delayMillis)
    callback.invoke(scheduler)
}

package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Added (not in the first commit): launches the block as a coroutine on the main thread, as
 * app.payout.PayoutItemSelectedHandler (kind 1) starts the destination-details load with it.
 */
object CoroutineUtils {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = MainScope().launch(block = block)
}

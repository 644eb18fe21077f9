@file:JvmName("CoroutineLaunch")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Starts a compiled suspend lambda (a SuspendLambda that is a
 * Function2 of scope and continuation, as androidx.work.n_2 kinds 24 and 25 build the navigation
 * coroutines) as a coroutine on the main thread.
 */
@Suppress("UNCHECKED_CAST")
fun launchCoroutine(block: Function2<Any?, Any?, Any?>): Job =
    MainScope().launch(block = block as suspend CoroutineScope.() -> Unit)

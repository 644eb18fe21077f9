/*
 * Runs the block on the main dispatcher, immediately when already on it, wrapped in l0_2 with e.a
 * and the RESUMED state.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class r_2(
    @JvmField val e: LifecycleCoroutineScopeImpl,
    @JvmField val f: suspend CoroutineScope.() -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate, l0_2(e.a, Lifecycle.State.RESUMED, f))
    }
}

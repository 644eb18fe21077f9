package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class l0_2(
    @JvmField val f: o_2,
    @JvmField val g: Lifecycle.State,
    @JvmField val h: suspend CoroutineScope.() -> Any?,
) : suspend (CoroutineScope) -> Any? {

    // Runs the block on a dedicated dispatcher tied to a lifecycle controller, which is finished afterwards.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A parent Job is required because the controller is bound to it.
        val job = scope.coroutineContext[Job]
            ?: throw IllegalStateException("when[State] methods should have a parent job")
        val dispatcher = k0_2()
        val controller = q_2(f, g, dispatcher.b, job)
        try {
            return withContext(dispatcher, h)
        } finally {
            // Runs in finally, so the controller is finished even when the block throws or is
            // cancelled.
            controller.a()
        }
    }
}

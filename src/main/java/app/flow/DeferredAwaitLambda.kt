package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

/**
 * The reference must hold a Deferred when this is invoked. The scope argument is ignored.
 */
class DeferredAwaitLambda(
    val deferred: Ref.ObjectRef<*>) {

    // Suspends until the deferred held by the reference completes and returns its result
    suspend operator fun invoke(scope: Any?): Any? = (deferred.element as Deferred<*>).await()

}

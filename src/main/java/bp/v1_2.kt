package bp

import kotlin.coroutines.CoroutineContext

/**
 * The marker key (kotlinx.coroutines' UndispatchedMarker) whose
 * presence in a context makes ReflectTypes.prepareUndispatchedResult search the caller frames.
 */
object v1_2 : CoroutineContext.Key<CoroutineContext.Element> {
    @JvmField
    val a: CoroutineContext.Key<CoroutineContext.Element> = this
}

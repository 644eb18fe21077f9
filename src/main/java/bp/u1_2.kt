package bp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * The undispatched-coroutine frame type (kotlinx.coroutines'
 * UndispatchedCoroutine) ReflectTypes.prepareUndispatchedResult looks for among the caller frames;
 * [d] keeps the context and thread state to restore.
 */
abstract class u1_2<T> : CoroutineStackFrame {
    @JvmField
    val d = ThreadLocal<Pair<CoroutineContext, Any?>>()
}

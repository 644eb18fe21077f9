package zo

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The fold step ReflectTypes.mergeContexts (kotlinx.coroutines'
 * foldCopies) runs over the left context (kind 2, the only kind its caller passes). A plain
 * element is added as is; a copyable thread-context element is merged with the right context's
 * element of the same key (which is then taken out of the right context, held in [leftover]), or,
 * with none there, copied for a new coroutine ([isNewCoroutine]) or added as is.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class p_2(
    private val kind: Int,
    private val leftover: Ref.ObjectRef<CoroutineContext>,
    private val isNewCoroutine: Boolean
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) {
            return result + element
        }
        val newElement = leftover.element[element.key]
        if (newElement == null) {
            return result + if (isNewCoroutine) element.copyForChild() else element
        }
        leftover.element = leftover.element.minusKey(element.key)
        return result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}

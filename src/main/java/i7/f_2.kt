package i7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The two fold steps ReflectTypes uses on coroutine contexts
 * (kotlinx.coroutines' foldCopies and hasCopyableElements).
 */
@OptIn(ExperimentalCoroutinesApi::class)
object f_2 {
    /** Adds each element to the result, a copyable thread-context element as its copy for a child. */
    @JvmField
    val g: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { result, element ->
        if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
    }

    /** True once any element is a copyable thread-context element. */
    @JvmField
    val h: (Boolean, CoroutineContext.Element) -> Boolean = { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
}

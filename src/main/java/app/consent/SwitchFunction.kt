/*
 * Gathers small two-argument bodies behind one class: a recipient name filter, coroutine-context
 * folding steps, and simple reducers. The id chooses which body runs, and the companion's named
 * instances fix those ids. Arguments arrive as Any? and are cast for each id, so a caller passing
 * other types gets ClassCastException. The file suppresses visibility checks to reach
 * CombinedContext, which is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consent

import app.ui.recipient2.SimpleRecipientUiModel
import app.util.Utils
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Two-argument function whose behaviour is selected by [id].
 */
class SwitchFunction(@JvmField val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Case-insensitive substring test on fullName. An empty constraint matches every model.
     */
    fun matchesConstraint(model: SimpleRecipientUiModel, constraint: CharSequence): Boolean {
        return when (id) {
            1 -> model.fullName.contains(constraint, ignoreCase = true)
            else -> model.fullName.contains(constraint, ignoreCase = true)
        }
    }

    /**
     * A fold step that adds element to acc. It drops any entry with the same key and keeps a
     * ContinuationInterceptor as the rightmost entry. For example, acc = [Job, Dispatcher] plus
     * Name gives ((Job, Name), Dispatcher), where Dispatcher is the interceptor.
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        var result: CoroutineContext = element
        // Only id 4 builds the context by hand. Every other id, including 5, uses acc.plus, which
        // keeps the interceptor last in the same way.
        return when (id) {
            4 -> {
                val removed = acc.minusKey(element.key)
                // When acc held nothing but element's key, the result is element alone.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        // Replacing the interceptor with element: if the interceptor was the only
                        // other entry, the result is (element, interceptor).
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            else -> acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> Unit
            1 -> matchesConstraint(p1 as SimpleRecipientUiModel, p2 as CharSequence)
            2 -> matchesConstraint(p1 as SimpleRecipientUiModel, p2 as CharSequence)
            3 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins elements with ", " and no leading separator. For example, "" then A then B
                // gives "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            // p1 is the accumulator and p2 the element, matching fold's (acc, element) order.
            4 -> combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            5 -> combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            // Returns the first argument as a Boolean and ignores the second.
            6 -> p1 as Boolean
            7 -> p1 == p2
            // Adds one per call regardless of p2, so folding from 0 counts the elements.
            8 -> (p1 as Number).toInt() + 1
            // Id 9, and any id without its own branch such as 11, returns the first argument
            // unchanged.
            9 -> p1
            10 -> {
                Utils.requireNull(p1)
                null
            }
            else -> p1
        }
    }

    companion object {
        @JvmField val NO_OP = SwitchFunction(0)
        @JvmField val RECIPIENT_FILTER = SwitchFunction(1)
        @JvmField val RECIPIENT_SEARCH = SwitchFunction(2)
        @JvmField val CONTEXT_TO_STRING = SwitchFunction(3)
        @JvmField val CONTEXT_PLUS = SwitchFunction(4)
        @JvmField val CONTEXT_ACCUMULATE = SwitchFunction(5)
        @JvmField val KEEP_FLAG = SwitchFunction(6)
        @JvmField val ARE_EQUAL = SwitchFunction(7)
        @JvmField val COUNT = SwitchFunction(8)
        @JvmField val KEEP_FIRST = SwitchFunction(9)
        @JvmField val TO_NULL = SwitchFunction(10)
        @JvmField val KEEP_STATE = SwitchFunction(11)
        // The recipient adapters' filters: the simple list's and the swipe-to-delete list's.
        // The consent adapter's default (ServiceProvider kind 8): the no-op.
        @JvmField val instanceOfKind0 = NO_OP
        @JvmField val instanceOfKind1 = RECIPIENT_FILTER
        @JvmField val instanceOfKind2 = RECIPIENT_SEARCH
    }
}

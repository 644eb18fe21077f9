/*
 * Single-argument function picking one of seven fixed behaviours by index: a unit value, a null
 * test, casts, or the argument itself.
 */
package `in`

import coroutines.DispatcherElement
import coroutines.FragmentDataPrivacyBinding
import core.UnitValue
import kotlin.jvm.internal.Lambda
import so.UnaryFunction

/** Single-argument function whose behaviour is chosen by [index]. */
class SelectorFunction(val index: Int) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
    companion object {
        val throwableConsumer = SelectorFunction(0)
        val valueConsumer = SelectorFunction(1)
        val nullCheck = SelectorFunction(2)
        val stringIdentity = SelectorFunction(3)
        val asU = SelectorFunction(4)
        val asS = SelectorFunction(5)
        val identity = SelectorFunction(6)
    }
    /**
     * Index 3 throws unless given a non-null String, while 4 and 5 return null on a type mismatch;
     * indexes outside 0..6 return null.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> UnitValue.INSTANCE
        1 -> UnitValue.INSTANCE
        2 -> value == null
        3 -> value as String
        4 -> value as? FragmentDataPrivacyBinding
        5 -> value as? DispatcherElement
        6 -> value
        else -> null
    }
}

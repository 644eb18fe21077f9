/*
 * Supplies either a fragment's arguments, throwing IllegalStateException when they are null, or
 * the fragment itself, by selector.
 */
package app.profilereview

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment, private val which: Int) : Function0<Any?> {
    override fun invoke(): Any {
        return when (which) {
            0 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}

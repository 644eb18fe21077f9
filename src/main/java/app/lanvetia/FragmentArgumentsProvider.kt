/*
 * Supplier chosen by index: 0 returns the fragment's arguments and throws IllegalStateException
 * when they are null, and any other index returns the fragment itself.
 */
package app.lanvetia

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> fragment
        }
    }
}

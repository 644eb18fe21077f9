/*
 * Supplier returning, by index, the host activity's view model store (0), its default factory (1),
 * the fragment's arguments (2), or the fragment itself for any other index.
 */
package app.navigation.foreigner

import androidx.fragment.app.Fragment

internal class FragmentLookup(
    private val fragment: Fragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            2 -> {
                // Null arguments fail fast here with the fragment named in the message, rather
                // than returning null.
                fragment.arguments ?: throw IllegalStateException(
                    "Fragment $fragment has null arguments",
                )
            }

            else -> fragment
        }
}

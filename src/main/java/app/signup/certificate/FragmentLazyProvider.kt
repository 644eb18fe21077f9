/*
 * Returns one fragment-derived value per call, chosen by kind: 0 gives the activity's store, 1
 * gives the activity's default factory, 2 gives the non-null arguments, and anything else returns
 * the fragment.
 */
package app.signup.certificate

import androidx.fragment.app.Fragment

internal class FragmentLazyProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelProviderFactory
        2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}

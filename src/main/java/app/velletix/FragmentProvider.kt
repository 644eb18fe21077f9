/*
 * Chooses by kind what to return for a fragment: the activity's ViewModelStore, the activity's
 * default factory, the non-null arguments, or, for any other kind, the fragment itself.
 */
package app.velletix

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Any {
    
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}

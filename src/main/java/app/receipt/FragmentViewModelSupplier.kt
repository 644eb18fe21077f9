/*
 * Supplies the activity's ViewModel store or factory, the fragment's arguments, or the fragment
 * itself, depending on kind.
 */
package app.receipt

import androidx.fragment.app.Fragment

// Supplier closures
class FragmentViewModelSupplier(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelProviderFactory
        2 -> fragment.requireActivity().viewModelStore
        3 -> fragment.requireActivity().defaultViewModelProviderFactory
        // Kind 4 throws IllegalStateException at once when the fragment has no arguments.
        4 -> fragment.arguments ?: throw IllegalStateException(("Fragment " + fragment + " has null arguments"))
        else -> fragment
    }
}

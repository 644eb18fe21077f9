/*
 * Returns, by the kind fixed at construction, the host activity's ViewModelStore or default
 * factory, the fragment's arguments, or the fragment itself.
 */
package app.ui.documentrequire

import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(val fragment: Fragment, val kind: Int) : Function0<Any> {
    // Kinds 0 and 1 read from the activity, kind 2 the arguments, others return the fragment
    override fun invoke(): Any = when (kind) {
        0 -> this.fragment.requireActivity().viewModelStore
        1 -> this.fragment.requireActivity().defaultViewModelProviderFactory
        2 -> {
            val args = this.fragment.arguments
            if (args != null) {
                args
            } else {
                // Kind 2 never returns null: when arguments are missing it raises
                // IllegalStateException naming the fragment.
                throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
            }
        }
        else -> this.fragment
    }
}

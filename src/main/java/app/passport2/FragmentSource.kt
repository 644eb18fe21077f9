/*
 * Supplies, on each call, one value tied to the fragment and chosen by mode. Mode 0 gives the host
 * activity's ViewModelStore, mode 1 its default ViewModel factory, mode 2 the fragment's arguments
 * (null throws IllegalStateException), and any other mode the fragment itself.
 */
package app.passport2

import androidx.fragment.app.Fragment

class FragmentSource(
    private val fragment: Fragment,
    private val mode: Int,
) : (() -> Any?) {
    override fun invoke(): Any? {
        return when (mode) {
            1 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            2 -> {
                fragment.arguments
                    ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
            else -> {
                fragment
            }
        }
    }
}

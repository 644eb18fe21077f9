/*
 * Supplies the host activity's default ViewModel creation extras for any kind; requireActivity
 * throws when no activity is attached.
 */
package app.receipt

import androidx.fragment.app.Fragment

class FragmentCreationExtrasSupplier(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Supplies ViewModel creation extras from the fragment's host activity on every call;
 * requireActivity throws if the fragment is not attached.
 */
package app.receipt.callback

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras
}

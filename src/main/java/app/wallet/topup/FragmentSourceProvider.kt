/*
 * Supplies fragment-related objects on demand, choosing by the identifier given at construction: 0
 * returns the host activity's ViewModelStore, 1 its default ViewModelProvider factory, 2 the
 * fragment's arguments, and any other value the fragment itself.
 */
package app.wallet.topup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentSourceProvider(
    private val fragment: Fragment,
    private val identifier: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when(identifier) {
            0 -> fragment.getActivityViewModelStore()
            1 -> fragment.getViewModelProviderFactory()
            2 -> fragment.getFragmentArgs()
            else -> fragment.provideFragmentSource()
        }
    }

    private fun Fragment.provideFragmentSource(): Fragment {
        return this
    }

    private fun Fragment.getActivityViewModelStore(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // identifiers 0 and 1 work only after attachment.
        return requireActivity().viewModelStore
    }

    private fun Fragment.getViewModelProviderFactory(): ViewModelProvider.Factory {
        return requireActivity().defaultViewModelProviderFactory
    }

    private fun Fragment.getFragmentArgs(): Bundle {
        return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
}

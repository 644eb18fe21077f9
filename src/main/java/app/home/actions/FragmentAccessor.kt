package app.home.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Mode-switched accessors for a fragment: its arguments, the activity's view model
 * store or default view model factory, or the fragment itself.
 */
class FragmentAccessor(
    private val fragment: Fragment,
    private val mode: Int
) : () -> Any {

    /**
     * Modes 11, 13, 16, 21, 23 and any unlisted mode return the fragment's arguments.
     */
    override fun invoke(): Any = when (mode) {
        0, 3, 8, 19, 27 -> defaultViewModelFactory()
        2, 7, 18, 26 -> viewModelStore()
        // Modes that hand out the fragment itself
        1, 4, 5, 6, 9, 10, 12, 14, 15, 17, 20, 22, 24, 25, 28 -> fragment
        // All other modes read the fragment's arguments, which must be set
        else -> requireArguments()
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments.
     */
    fun requireArguments(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

    /**
     * The store and the factory both belong to the activity, so view models built from them are
     * shared across its fragments. requireActivity throws while the fragment is detached.
     */
    fun viewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore

    fun defaultViewModelFactory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

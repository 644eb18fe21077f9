/*
 * Returns a value taken from a fragment, picked by an integer kind fixed at construction. The
 * value is the fragment's arguments Bundle, the fragment itself, its activity's ViewModelStore or
 * default ViewModel factory, or a navigation controller. The value is read again on every call, so
 * the activity-backed kinds need the fragment to be attached when invoked.
 */
package app.signup.passport

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.input.getNavController

class FragmentAccessor(
    val fragment: Fragment,
    val kind: Int,
) : () -> Any? {

    /**
     * Throws IllegalStateException when no arguments were set, so the argument kinds yield a
     * non-null Bundle or fail.
     */
    private val fragmentArguments: Bundle
        get() = fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")

    override fun invoke(): Any? {
        // Any kind outside 0 to 28 falls to the else branch and returns the arguments, so kind 29
        // behaves like kind 0.
        return when (kind) {
            0 -> fragmentArguments
            1 -> fragment
            // requireActivity throws if the fragment is detached; the store belongs to the
            // activity, so ViewModels come from the activity's scope.
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelProviderFactory
            4 -> fragmentArguments
            5 -> fragment
            6 -> fragmentArguments
            7 -> fragment
            8 -> fragment.requireActivity().viewModelStore
            9 -> fragment.requireActivity().defaultViewModelProviderFactory
            10 -> fragmentArguments
            11 -> fragment
            12 -> fragmentArguments
            13 -> fragment
            14 -> fragmentArguments
            15 -> fragment.requireActivity().viewModelStore
            16 -> fragment.requireActivity().defaultViewModelProviderFactory
            17 -> fragmentArguments
            18 -> fragment
            19 -> fragment
            20 -> fragment.getNavController()
            21 -> fragmentArguments
            22 -> fragment
            23 -> fragmentArguments
            24 -> fragment
            25 -> fragment
            26 -> fragment
            27 -> fragment.requireActivity().viewModelStore
            28 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragmentArguments
        }
    }
}

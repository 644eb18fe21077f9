/*
 * Supplies, on each invocation, either view-model plumbing or the arguments of a fragment, chosen
 * by id. Ids 0 and 2 return the host activity's ViewModelStore, and ids 1 and 3 return its default
 * factory. View models obtained through them are therefore scoped to the activity rather than the
 * fragment. Id 4 and any other id return the fragment's arguments. Each call reads the fragment
 * anew, and requireActivity throws when the fragment is not attached.
 */
package app.consent

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Supplies values taken from a fragment; [id] selects which one.
 */
class FragmentProvider(
    @JvmField val fragment: Fragment,
    @JvmField val id: Int
) : () -> Any {

    fun requireArgs(): Bundle {
        return when (id) {
            // Missing arguments raise IllegalStateException rather than yielding an empty Bundle.
            4 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    fun defaultFactory(): ViewModelProvider.Factory {
        return when (id) {
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    fun viewModelStore(): ViewModelStore {
        return when (id) {
            // The store belongs to the activity, so it outlives this fragment.
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().viewModelStore
        }
    }

    override fun invoke(): Any {
        return when (id) {
            0 -> viewModelStore()
            1 -> defaultFactory()
            2 -> viewModelStore()
            3 -> defaultFactory()
            4 -> requireArgs()
            else -> requireArgs()
        }
    }
}

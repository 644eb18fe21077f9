/*
 * Returns, on each invoke, either the host activity's ViewModelStore (mode 0 or 2) or its default
 * ViewModelProvider.Factory (any other mode); requireActivity throws if the fragment is not
 * attached.
 */
package app.main.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentViewModelProvider(val fragment: Fragment, val mode: Int) : () -> Any? {
	fun getViewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
	fun DefaultViewModelFactory(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
	override  fun invoke() = when (mode) {
		0,
		2 -> {
			 getViewModelStore()
		}
		else -> {
			 DefaultViewModelFactory()
		}
	}
}

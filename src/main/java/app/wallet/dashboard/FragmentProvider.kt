package app.wallet.dashboard

import androidx.fragment.app.Fragment

// Supplies the activity's view model store or factory, the arguments or the fragment itself.
class FragmentProvider(val fragment: Fragment, val action: Int) : () -> Any {
  override fun invoke(): Any = when (action) {
    // Actions 0 and 2, and 1 and 3, return the same activity-scoped objects.
    0 -> fragment.requireActivity().viewModelStore
    1 -> fragment.requireActivity().defaultViewModelProviderFactory
    2 -> fragment.requireActivity().viewModelStore
    3 -> fragment.requireActivity().defaultViewModelProviderFactory
    // Fails fast when the fragment was created without arguments.
    4 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    else -> fragment
  }
}

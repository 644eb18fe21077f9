/*
 * Returns, by caseIndex, the host activity's ViewModel store for 0, its default ViewModel factory
 * for 1, and the fragment itself for any other index.
 */
package app.setting.callbacks

import androidx.fragment.app.Fragment

internal class FragmentProviderLambda(val fragment: Fragment, val caseIndex: Int) : Function0<Any?> {
  final override fun invoke() : Any? {
    return when (caseIndex) {
      0 -> {
        fragment.requireActivity().viewModelStore
      }
      1 -> {
        fragment.requireActivity().defaultViewModelProviderFactory
      }
      else -> fragment
    }
  }
}

/*
 * Supplies one value chosen by an integer code: the fragment itself, its arguments Bundle, or the
 * host activity's ViewModelStore or default ViewModelProvider factory.
 */
package transferpayment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment, val code: Int) : () -> Any {

  /**
   * Throws rather than returning null, so argument codes never yield a null Bundle.
   */
  fun argumentsOrThrow(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

  fun activityViewModelFactory() = fragment.requireActivity().defaultViewModelProviderFactory

  fun activityViewModelStore() = fragment.requireActivity().viewModelStore

  // The code selects whether the fragment, its arguments or an activity-scoped value is provided
  override fun invoke(): Any {
    // Codes 7 and 14 give the store, 8 and 15 the factory; unlisted codes such as 0 or 17 fall
    // back to the fragment.
    return when (code) {
      1 -> argumentsOrThrow()
      2, 3 -> fragment
      4 -> argumentsOrThrow()
      5, 6 -> fragment
      7 -> activityViewModelStore()
      8 -> activityViewModelFactory()
      9 -> fragment
      10 -> argumentsOrThrow()
      11 -> fragment
      12 -> argumentsOrThrow()
      13 -> argumentsOrThrow()
      14 -> activityViewModelStore()
      15 -> activityViewModelFactory()
      16 -> argumentsOrThrow()

      else -> fragment
    }
  }
}

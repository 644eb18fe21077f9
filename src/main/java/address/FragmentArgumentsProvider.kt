package address

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
  private val receiver: Fragment,
  private val mode: Int
) : () -> Any {

  // Even modes supply the fragment's arguments, odd modes the fragment itself.
  override fun invoke(): Any {
    return when (mode) {
      0 -> getFragmentArguments()
      1 -> receiver
      2 -> getFragmentArguments()
      else -> receiver
    }
  }

  /**
   * Throws IllegalStateException rather than returning null when the fragment has no arguments.
   */
  fun getFragmentArguments(): Bundle =
      receiver.arguments ?: error("Fragment $receiver has null arguments")
}

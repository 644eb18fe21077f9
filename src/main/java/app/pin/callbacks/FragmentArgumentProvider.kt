/*
 * A zero-argument function whose result depends on kind: 0 hands the fragment to a helper labelled
 * with the activity's view model store, 1 returns the activity's default view model factory, 2
 * returns the fragment's arguments, and any other value returns the fragment itself.
 */
package app.pin.callbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.o1_2
import app.util.Utils
import kotlin.jvm.internal.Lambda

class FragmentArgumentProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                o1_2.d(fragment, "requireActivity().viewModelStore")
            }
            1 -> {
                Utils.getViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }
            2 -> {
                // Kind 2 fails fast: a fragment that has no arguments throws IllegalStateException
                // naming the fragment instead of returning null.
                fragment.getArguments() ?: throw IllegalStateException(Utils.concatFragment("Fragment ", fragment, " has null arguments"))
            }
            else -> {
                fragment
            }
        }
    }
}

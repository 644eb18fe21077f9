package app.signup.nav

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Depending on the index, supplies the fragment's arguments, the activity's view-model store
// or factory, or the fragment itself.
class FragmentAccessor(
    val index: Int,
    val fragment: Fragment,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (index) {
        0, 3, 5, 9, 15, 17, 19, 21, 22, 25, 27 -> {
                    // Missing arguments throw instead of returning null.
                    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
                }
        // The activity-scoped store is shared by every fragment of that activity.
        1, 7, 11, 13, 23, 28 -> fragment.requireActivity().viewModelStore
        4, 6, 10, 16, 18, 20, 26 -> {
                    fragment
                }
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}

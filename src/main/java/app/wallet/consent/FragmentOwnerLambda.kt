package app.wallet.consent

import androidx.fragment.app.Fragment
import androidx.fragment.app.o1_2
import app.util.Utils

/**
 * 0 gives the activity's store, 1 its default factory, anything else the fragment.
 */
class FragmentOwnerLambda(val fragment: Fragment, val action: Int) : () -> Any? {

    // 0 and 1 resolve against the hosting activity, otherwise the fragment itself is returned.
    override fun invoke(): Any? = when (action) {
        0 -> o1_2.d(fragment, "requireActivity().viewModelStore")
        1 -> Utils.getViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
        else -> fragment
    }
}

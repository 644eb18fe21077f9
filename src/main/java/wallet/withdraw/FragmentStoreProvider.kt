/*
 * Returns, by switchdata, the host activity's ViewModelStore (0), its default factory (1), or the
 * fragment itself (other values); 0 and 1 throw when the fragment is detached.
 */
package wallet.withdraw

import androidx.fragment.app.Fragment

class FragmentStoreProvider(private val fragment: Fragment, private val switchdata: Int) :
    () -> Any {

    override fun invoke(): Any {
        when (switchdata) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> return fragment
        }
    }
}

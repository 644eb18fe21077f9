/*
 * Returns an object derived from source, chosen by kind.
 */
package app.wallet.bankaccount2

import androidx.fragment.app.Fragment
import app.store.flow.ViewModelUtils

class ViewModelStoreProvider(
    private val source: Any,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val captured = source
        val branch = kind
        // Kind 0 returns the source as a Fragment, kind 1 calls it as a function, and any other
        // value reads the view model store of a Lazy; a source of the wrong type throws
        // ClassCastException.
        return when (branch) {
            0 -> captured as Fragment
            1 -> (captured as Function0<Any>)()
            else -> ViewModelUtils.viewModelStoreOf(captured as Lazy<*>, "owner.viewModelStore")
        }
    }
}

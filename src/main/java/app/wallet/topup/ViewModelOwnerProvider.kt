/*
 * Resolves a ViewModelStoreOwner or its store from a serializable source. With identifier 0 the
 * source is treated as a function and the owner it returns is given back. Any other value treats
 * the source as a Lazy and returns the store of its value.
 */
package app.wallet.topup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

class ViewModelOwnerProvider(
    private val source: Serializable,
    private val identifier: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when(identifier) {
            0 -> provideOwner(source as () -> ViewModelStoreOwner)
            else -> provideViewModelOwnerStore(source as Lazy<ViewModelStoreOwner>)
        }
    }

    private fun provideOwner(owner: () -> ViewModelStoreOwner): ViewModelStoreOwner {
        return owner()
    }

    private fun provideViewModelOwnerStore(owner: Lazy<ViewModelStoreOwner>): ViewModelStore {
        return owner.value.viewModelStore
    }
}

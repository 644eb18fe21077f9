/*
 * Returns the ViewModelStore of a lazily resolved owner, and the owner is created only on the
 * first call.
 */
package address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreAccessor(
  private val owner: Lazy<ViewModelStoreOwner>,
  private val mode: Int
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = viewModelStore()

  fun viewModelStore(): ViewModelStore = owner.value.viewModelStore
}

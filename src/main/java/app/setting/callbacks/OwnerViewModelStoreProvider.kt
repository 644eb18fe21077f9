/*
 * Supplies a ViewModel store owner or store, chosen by caseIndex: index 0 calls owner as a
 * function, and any other index reads the store from a lazily resolved owner.
 */
package app.setting.callbacks

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

internal class OwnerViewModelStoreProvider(owner: Serializable, val caseIndex: Int) : Function0<Any?> {
  val owner: Any = owner

  final override fun invoke() : Any? {
    return when (caseIndex) {
      0 -> {
        (owner as () -> ViewModelStoreOwner)()
      }
      else -> (owner as Lazy<ViewModelStoreOwner>).value.viewModelStore
    }
  }
}

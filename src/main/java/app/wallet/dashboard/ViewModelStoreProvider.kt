package app.wallet.dashboard

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

// 0 calls the owner producer; otherwise reads the store of the lazily resolved owner.
class ViewModelStoreProvider(val source: Serializable, val action: Int) : () -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any = when (action) {
    // Casts are unchecked; a source of the wrong shape throws ClassCastException here.
    0 -> (source as () -> ViewModelStoreOwner).invoke()
    else -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
  }
}

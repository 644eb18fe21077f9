package app.consumers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils

// mode 0 supplies the fragment, mode 1 the owner from a producer, other modes the owner's store
class ScanPassportStoreSupplier(private val receiver: Any, private val mode: Int) : Function0<Any> {
  /**
   * The receiver's type must match the mode, or the cast throws ClassCastException. Mode 1 calls
   * the producer again on every invocation.
   */
  override fun invoke(): Any = when (mode) {
    0 -> receiver as Fragment
    1 -> (receiver as Function0<*>).invoke() as ViewModelStoreOwner
    else -> ViewModelUtils.viewModelStoreOf(receiver as Lazy<*>, "owner.viewModelStore")
  }
}

package app.certificate.instruction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the fragment, its view model store owner or the owner's store, chosen by index.
class LazyViewModelSource(
    private val source: Any,
    private val index: Int
) : () -> Any {

    /**
     * The source must match the index: a Fragment for 0, a function returning an owner for 1, a
     * Lazy owner otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val self = source as Fragment
                self
            }
            1 -> {
                val self = source as () -> ViewModelStoreOwner
                self.invoke()
            }
            else -> {
                val self = source as Lazy<ViewModelStoreOwner>
                // Reading value resolves the owner on first use.
                self.value.viewModelStore
            }
        }
    }
}

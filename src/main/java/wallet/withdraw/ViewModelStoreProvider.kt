package wallet.withdraw

import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils
import java.io.Serializable

/**
 * With 0, source must be a producer whose result is cast to ViewModelStoreOwner. Otherwise source must be a Lazy
 * passed to viewModelStoreOf, and a wrong type throws ClassCastException.
 */
class ViewModelStoreProvider(
    private val source: Serializable,
    private val switchfield: Int
) : () -> Any {

    override fun invoke(): Any {
        when (switchfield) {
            0 -> {
                val ownerProducer = source as () -> Any?
                return ownerProducer() as ViewModelStoreOwner
            }
            else -> {
                return ViewModelUtils.viewModelStoreOf(source as Lazy<*>, "owner.viewModelStore")
            }
        }
    }
}

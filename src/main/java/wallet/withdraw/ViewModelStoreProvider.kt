package wallet.withdraw

import androidx.lifecycle.g1_2
import app.store.flow.ViewModelUtils
import java.io.Serializable

/**
 * With 0, source must be a producer whose result is cast to g1_2. Otherwise source must be a Lazy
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
                return ownerProducer() as g1_2
            }
            else -> {
                return ViewModelUtils.viewModelStoreOf(source as Lazy<*>, "owner.viewModelStore")
            }
        }
    }
}

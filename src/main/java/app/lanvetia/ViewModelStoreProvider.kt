/*
 * Supplier chosen by index: 0 invokes source as a function and casts the result to
 * ViewModelStoreOwner. Any other index treats source as a Lazy and passes it, with a label string,
 * to ViewModelUtils.viewModelStoreOf; a source of the wrong type throws ClassCastException.
 */
package app.lanvetia

import androidx.lifecycle.ViewModelStoreOwner as g1_2
import app.store.flow.ViewModelUtils
import java.io.Serializable

class ViewModelStoreProvider(
    private val source: Serializable,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                (source as () -> Any?).invoke() as g1_2
            }
            else -> {
                ViewModelUtils.viewModelStoreOf(source as Lazy<*>, "owner.viewModelStore")
            }
        }
    }
}

/*
 * Yields a value from a Serializable source by action id. Id 0 calls the source as a function and
 * returns the ViewModelStoreOwner it gives. Any other id passes the source as a Lazy owner to
 * ViewModelUtils.viewModelStoreOf under the name owner.viewModelStore.
 */
package app.payment2

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable
import app.store.flow.ViewModelUtils

class ViewModelStoreProvider(
    val source: Serializable,
    val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                (source as () -> ViewModelStoreOwner)()
            }

            else -> {
                val property = "owner.viewModelStore"
                val viewModelStoreOf = ViewModelUtils.viewModelStoreOf(source as Lazy<ViewModelStoreOwner>, property)

                viewModelStoreOf
            }
        }
    }
}

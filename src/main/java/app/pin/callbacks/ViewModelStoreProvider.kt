/*
 * A zero-argument function that, depending on kind, does one of three things. It runs the stored
 * function and returns Unit, or runs it and returns its result cast to ViewModelStoreOwner, or
 * asks ViewModelUtils for the view model store of a Lazy owner.
 */
package app.pin.callbacks

import androidx.lifecycle.ViewModelStoreOwner as g1_2
import java.io.Serializable
import app.store.flow.ViewModelUtils
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val source: Serializable,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (source as () -> Any?).invoke()
                Unit
            }
            1 -> (source as () -> Any?).invoke() as g1_2
            else -> ViewModelUtils.viewModelStoreOf(source as Lazy<*>, "owner.viewModelStore")
        }
    }
}

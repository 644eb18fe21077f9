package app.passport.args

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

/**
 * Class providing either the [ViewModelStoreOwner] returned by a producer or the
 * ViewModelStore of a lazily resolved owner.
 */
internal class ViewModelStoreProvider(
    private val source: Serializable,
    private val kind: Int
): Function0<Any?> {
    /**
     * Kind 0 needs a producer function as source, others a Lazy; a wrong type fails the cast.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> (source as Function0<*>).invoke() as ViewModelStoreOwner

        else -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}

/*
 * Yields a ViewModelStoreOwner for kind 0 by calling owner as a producer. Any other kind resolves
 * owner as a Lazy through ViewModelUtils.viewModelStoreOf. The owner's type must match the kind,
 * or the cast throws.
 */
package app.velrobex

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable
import app.store.flow.ViewModelUtils

@Suppress("UNCHECKED_CAST")
class ViewModelStoreProvider(public val owner: Serializable, public val kind: Int) : () -> Any {
    override fun invoke(): Any = when (this.kind) {
        0 -> {
            val ownerProducer = this.owner as () -> ViewModelStoreOwner
            ownerProducer()
        }
        else -> {
            val ownerLazy = this.owner as Lazy<ViewModelStoreOwner>
            ViewModelUtils.viewModelStoreOf(ownerLazy, "owner.viewModelStore")
        }
    }
}

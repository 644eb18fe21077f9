/*
 * Acts as one lambda class in which kind picks what invoke produces: kinds 0 and 1 return
 * CreationExtras, and any other kind returns a ViewModelProvider.Factory. The Fragment-plus-Lazy
 * constructor always sets kind 2. The owner-plus-kind constructor leaves provider null, so the
 * owner's type must match the kind it is given.
 */
package app.velrobex

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ViewModelCreationExtrasProvider : () -> Any {
    public val kind: Int
    public val owner: Any?
    public val provider: Any?

    constructor(fragment: Fragment, ownerLazy: Lazy<ViewModelStoreOwner>) {
        kind = 2
        owner = fragment
        provider = ownerLazy
    }

    constructor(owner: Any, kind: Int) {
        this.kind = kind
        provider = null
        this.owner = owner
    }

    public fun creationExtras(): CreationExtras {
        val extrasProducer = provider as (() -> CreationExtras?)?
        return when (kind) {
            // For kind 0, owner must be a Fragment, and the host activity's default extras are
            // used. For kind 1, owner must be a Lazy<ViewModelStoreOwner>, and an owner without
            // default extras yields CreationExtras.Empty.
            0 -> extrasProducer?.invoke()
                ?: (owner as Fragment).requireActivity().defaultViewModelCreationExtras
            else -> extrasProducer?.invoke() ?: run {
                val storeOwner = (owner as Lazy<ViewModelStoreOwner>).value
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> creationExtras()
        1 -> creationExtras()
        else -> {
            // Here provider must be the Lazy; a store owner without a default factory falls back
            // to the fragment's own factory.
            val storeOwner = (provider as Lazy<ViewModelStoreOwner>).value
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as Fragment).defaultViewModelProviderFactory
        }
    }
}

/*
 * Lazily supplies what view-model creation needs for a fragment, chosen by caseIndex: cases 0 and
 * 1 return CreationExtras, and other cases return a ViewModelProvider factory. Both try an
 * explicit producer or owner first and fall back to defaults. The two secondary constructors fix
 * which case and which argument types apply, since the fields are only cast when used.
 */
package app.notification.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies view-model creation extras (cases 0 and 1) or the default view-model factory (other cases).
class ViewModelDefaults(
    private val caseIndex: Int,
    private val owner: Any,
    private val ownerProducer: Any?
) : () -> Any {

    /**
     * Sets case 2: the lazy owner supplies the factory, and the fragment's own factory is the
     * fallback.
     */
    constructor(fragment: Fragment, ownerLazy: Lazy<ViewModelStoreOwner>) : this(2, fragment, ownerLazy)

    constructor(owner: Any, caseIndex: Int) : this(caseIndex, owner, null)

    fun creationExtras(): CreationExtras {
        when (caseIndex) {
            0 -> {
                // Case 0 falls back to the host activity's default extras, so the fragment must be
                // attached when this runs.
                val extrasProducer = this.ownerProducer as (() -> CreationExtras?)?
                var extras = extrasProducer?.invoke()
                if (extras == null) {
                    extras = (this.owner as Fragment).requireActivity().defaultViewModelCreationExtras
                }
                return extras
            }
            else -> {
                val extrasProducer = this.ownerProducer as (() -> CreationExtras?)?
                var extras: CreationExtras? = null
                if (extrasProducer != null) {
                    extras = extrasProducer.invoke()
                    if (extras != null) {
                        return extras
                    }
                }
                // Here owner must be a Lazy store owner; an owner without default extras yields
                // CreationExtras.Empty.
                val owner = (this.owner as Lazy<ViewModelStoreOwner>).value
                extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                return extras ?: CreationExtras.Empty
            }
        }
    }

    override fun invoke(): Any {
        return when (caseIndex) {
            0, 1 -> creationExtras()
            else -> {
                val ownerProducer = this.ownerProducer as Lazy<ViewModelStoreOwner>
                val owner = (ownerProducer).value
                var factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory == null) {
                    factory = (this.owner as Fragment).defaultViewModelProviderFactory
                }
                factory
            }
        }
    }
}

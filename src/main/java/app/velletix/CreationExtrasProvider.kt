/*
 * Acts as a zero-argument function object whose result depends on kind. Kinds 0 and 1 return
 * CreationExtras, and any other kind returns a default ViewModel factory. Each kind has its own
 * preferred owner and its own fallback.
 */
package app.velletix

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider private constructor(
    private val kind: Int,
    private val ownerProvider: Any?,
    private val source: Any
) : () -> Any? {

    /**
     * Sets kind 2: ownerLazy supplies the owner, and fragment is the fallback source.
     */
    constructor(fragment: Fragment, ownerLazy: Lazy<*>) : this(2, ownerLazy, fragment)

    /**
     * Leaves ownerProvider null, so for kinds 0 and 1 the extras always come from the fallback
     * lookups below.
     */
    constructor(source: Any, kind: Int) : this(kind, null, source)

    private fun creationExtras(): CreationExtras {
        // Kind 0 reads the hosting activity's extras. Every other kind reads them from a Lazy
        // owner, and uses CreationExtras.Empty when that owner has no default factory.
        return when (kind) {
            0 -> {
                (ownerProvider as (() -> Any?)?)?.invoke() as CreationExtras?
                    ?: (source as Fragment).requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                (ownerProvider as (() -> Any?)?)?.invoke() as CreationExtras?
                    ?: ((source as Lazy<*>).value
                        as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0, 1 -> creationExtras()
            else -> {
                // The owner's own factory is preferred, and the fragment's default factory is the
                // fallback.
                val owner = (ownerProvider as Lazy<*>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (source as Fragment).defaultViewModelProviderFactory
            }
        }
    }
}

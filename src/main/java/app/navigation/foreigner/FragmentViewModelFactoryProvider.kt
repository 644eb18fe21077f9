/*
 * Supplies either view model creation extras (indexes 0 and 1) or a view model factory (index 2)
 * for a fragment-scoped lookup. An extras producer, when one is set, takes priority in both extras
 * paths. For the factory, the lazy owner's value takes priority when it has a default factory, and
 * the fragment's own factory is the fallback.
 */
package app.navigation.foreigner

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

// Index 2 holds a fragment and the lazy owner; the other indexes hold a single owner and no extras producer.
internal class FragmentViewModelFactoryProvider private constructor(
    private val index: Int,
    private val owner: Any,
    private val producer: Any?,
) : () -> Any? {
    /**
     * Builds the factory variant: index 2, with the fragment as fallback owner and the lazy as the
     * preferred source.
     */
    constructor(
        fragment: Fragment,
        lazy: Lazy<*>,
    ) : this(
        index = 2,
        owner = fragment,
        producer = lazy,
    )

    /**
     * Builds an extras variant; the producer stays null, so the fallbacks in resolveCreationExtras
     * decide the result.
     */
    constructor(
        owner: Any,
        index: Int,
    ) : this(
        index = index,
        owner = owner,
        producer = null,
    )

    @Suppress("UNCHECKED_CAST")
    private fun resolveCreationExtras(): CreationExtras =
        when (index) {
            // For index 0, owner must be a Fragment, and with no producer the host activity's
            // default creation extras are used.
            0 -> {
                (producer as (() -> CreationExtras?)?)?.invoke()
                    ?: (owner as Fragment).requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                (producer as (() -> CreationExtras?)?)?.invoke()
                    ?: ((owner as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }

    /**
     * For index 1, owner must be a Lazy; if its value has no default extras, the result is
     * CreationExtras.Empty, which avoids returning null.
     */
    override fun invoke(): Any? =
        when (index) {
            // For index 2, the producer holds the Lazy whose value is tried first, and owner holds
            // the Fragment used as the fallback.
            0, 1 -> resolveCreationExtras()
            else -> {
                ((producer as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory
                    ?: (owner as Fragment).defaultViewModelProviderFactory
            }
        }
}

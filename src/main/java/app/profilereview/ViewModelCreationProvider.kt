/*
 * Supplies what lazy view model creation needs, chosen by selector: creation extras or a provider
 * factory. Both prefer the ViewModelStoreOwner's defaults when it offers them, and owner.value is
 * read only on invoke.
 */
package app.profilereview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationProvider(
    private val source: Any?,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val which: Int
) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (which) {
            // source is the optional extras producer
            0 -> (source as (() -> CreationExtras?)?)?.invoke()
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            // source is the fragment whose default factory is the fallback
            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (source as Fragment).defaultViewModelProviderFactory
        }
    }
}

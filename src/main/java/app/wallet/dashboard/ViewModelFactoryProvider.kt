/*
 * Supplies a view model factory, preferring the lazily resolved owner's default factory and
 * falling back to the fragment's own default factory.
 */
package app.wallet.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>,
    val action: Int
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value forces the lazy owner on first invoke.
    val factoryOwner: HasDefaultViewModelProviderFactory? = owner.value as? HasDefaultViewModelProviderFactory
    return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}

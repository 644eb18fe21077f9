/*
 * Resolves the lazy owner on each call and returns its default view model creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.wallet.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(val owner: Lazy<ViewModelStoreOwner>, val action: Int) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
      (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/*
 * Casts the provider's result to ViewModelStoreOwner. Provider modes 0 and 2 return a Bundle, so
 * that cast would fail.
 */
package address

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactory(
  private val factory: FragmentArgumentsProvider,
  private val mode: Int
) : () -> ViewModelStoreOwner {

  override fun invoke(): ViewModelStoreOwner = factory() as ViewModelStoreOwner
}

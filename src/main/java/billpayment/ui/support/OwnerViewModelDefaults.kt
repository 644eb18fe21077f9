package billpayment.ui.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the view model creation extras (kind 0) or the view model factory (any other kind)
 * of a lazily resolved owner, falling back to the defaults when the owner offers none.
 */
class OwnerViewModelDefaults(private val ownerProducer: Any?, private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                // For kind 0, ownerProducer must be null or a function returning extras; for other
                // kinds it must be a Fragment.
                @Suppress("UNCHECKED_CAST")
                val extrasProducer = this.ownerProducer as (() -> CreationExtras?)?
                if (extrasProducer != null) {
                    val extras = extrasProducer.invoke()
                    if (extras != null) {
                        return extras
                    }
                }
                // Producer extras come first; if the producer or its result is null, the owner's
                // defaults are used, then CreationExtras.Empty.
                val factoryOwner = (this.owner).value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> {
                val factoryOwner = (this.owner).value as? HasDefaultViewModelProviderFactory
                // An owner without a default factory falls back to the fragment's own factory.
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.ownerProducer as Fragment).defaultViewModelProviderFactory
            }
        }
    }
}

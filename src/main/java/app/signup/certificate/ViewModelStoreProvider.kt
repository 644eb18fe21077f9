/*
 * Supplies a value whose source depends on kind. Kind 0 invokes a wrapped function and casts its
 * result to ViewModelStoreOwner, and kind 1 asks ViewModelUtils for the store of a Lazy owner. Any
 * other kind sends Unit to the view model's _navigateToNextStep and returns Unit.
 */
package app.signup.certificate

import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel

internal class ViewModelStoreProvider(
    private val owner: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // owner must match the type its kind expects, otherwise the cast throws
        // ClassCastException.
        0 -> (owner as Function0<*>).invoke() as ViewModelStoreOwner
        1 -> ViewModelUtils.viewModelStoreOf(owner as Lazy<*>, "owner.viewModelStore")
        else -> {
            val viewModel = owner as CertificateConfirmationViewModel
            viewModel._navigateToNextStep.accept(kotlin.Unit)
            kotlin.Unit
        }
    }
}

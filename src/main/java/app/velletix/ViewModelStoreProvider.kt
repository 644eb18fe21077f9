/*
 * Returns by kind a ViewModelStoreOwner from a function, a ViewModelStore looked up for a Lazy,
 * or, as a side effect, the upload-completion events for the confirmation view model.
 */
package app.velletix

import androidx.lifecycle.ViewModelStoreOwner
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel
import app.store.flow.ViewModelUtils

class ViewModelStoreProvider(
    private val source: Any,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 invokes the function it was given and expects its result to be a
                // ViewModelStoreOwner.
                val provider = source as () -> Any?
                provider() as ViewModelStoreOwner
            }
            1 -> {
                val declaringClass = source as Lazy<*>
                ViewModelUtils.viewModelStoreOf(declaringClass, "owner.viewModelStore")
            }
            else -> {
                // This is the upload completion path: the error event is emitted first and the
                // navigate event second, and the function returns Unit.
                val viewModel = source as ProofOfFundsDocumentConfirmationViewModel
                viewModel.errorEvent.onNext(Unit)
                viewModel.navigateEvent.onNext(Unit)
                Unit
            }
        }
    }
}

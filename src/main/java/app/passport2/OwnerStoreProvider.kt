package app.passport2

import androidx.lifecycle.ViewModelStoreOwner
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel

// mode 0: owner is a producer of the store owner, 1: a lazy store owner, otherwise the view model to notify
class OwnerStoreProvider(
    private val owner: Any,
    private val mode: Int,
) : (() -> Any?) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Modes 0 and 1 return early. Every other mode pushes Unit to navigationSubject once per
        // call.
        when (mode) {
            0 -> {
                return (owner as () -> Any?).invoke() as ViewModelStoreOwner
            }
            1 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }
        }
        (owner as PassportConfirmationViewModel)._navigateToNextStep.accept(Unit)
        return Unit
    }
}

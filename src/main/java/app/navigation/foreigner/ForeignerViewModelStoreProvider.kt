/*
 * Index-selected supplier: index 0 calls target as a function and casts the result to
 * ViewModelStoreOwner, index 1 gets a store for a Lazy owner from ViewModelUtils, and any other
 * index flags the confirmation view model as pending validation, emits on its submit and result
 * events, and returns Unit.
 */
package app.navigation.foreigner

import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel

internal class ForeignerViewModelStoreProvider(
    private val target: Any,
    private val index: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                (target as () -> Any?).invoke() as ViewModelStoreOwner
            }

            1 -> {
                ViewModelUtils.viewModelStoreOf(target as Lazy<*>, "owner.viewModelStore")
            }

            else -> {
                (target as BranoDexConfirmationViewModel).apply {
                    // The flag is set before the emissions, so subscribers that react at once
                    // already see it as true.
                    isValidationPending = true

                    submitEvent.onNext(Unit)
                    resultEvent.onNext(Unit)
                }
                Unit
            }
        }
}

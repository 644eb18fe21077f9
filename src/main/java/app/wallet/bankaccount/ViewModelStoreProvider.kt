/*
 * Adapts owner lookups into provider lambdas. The store provider reads Lazy.value only when
 * invoked, so the owner is resolved on first use. The loading consumer pushes Unit into
 * loadingState on each call.
 */
package app.wallet.bankaccount

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel

internal fun (() -> ViewModelStoreOwner).createOwnerProvider(): () -> ViewModelStoreOwner {
    return { this.invoke() }
}

internal fun Lazy<ViewModelStoreOwner>.createViewModelStoreProvider(): () -> ViewModelStore {
    return { value.viewModelStore }
}

internal inline fun BankAccountViewModel.createLoadingEventConsumer(): () -> Unit {
    return {
        loadingState.onNext(Unit)
    }
}

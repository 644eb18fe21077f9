/*
 * Supplies a value by kind from one Serializable argument: kind 0 returns a Boolean status check,
 * kind 1 a ViewModelStoreOwner from a producer, and higher kinds a view-model store from a Lazy
 * owner.
 */
package app.receipt

import androidx.lifecycle.ViewModelStoreOwner
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus
import java.io.Serializable
import viewmodel.ViewModelStores

class ReceiptStatusProvider(
    private val argument: Serializable,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            val transactionStatus = this.argument as TransactionStatus
            // True only for PROCESSING or COMPLETED; every other status gives false.
            transactionStatus == TransactionStatus.PROCESSING ||
                transactionStatus == TransactionStatus.COMPLETED
        }

        1 -> (this.argument as () -> Any?).invoke() as ViewModelStoreOwner
        else -> ViewModelStores.viewModelStore(this.argument as Lazy<*>, "owner.viewModelStore")
    }
}

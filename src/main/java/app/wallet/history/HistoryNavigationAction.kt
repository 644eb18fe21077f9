/*
 * Handles one of two jobs, chosen by an integer kind, for the wallet transaction history fragment.
 * Kinds 0 and 1 go back through the fragment's navigator and return Unit. Any other kind returns a
 * new history adapter. When an item in that adapter is clicked, it uses the same navigator to open
 * either a receipt or a transaction detail for that item.
 */
package app.wallet.history

import app.wallet.WalletTransactionHistoryAdapter
import app.wallet.history2.WalletTransactionHistoryUiModel
import com.ralremex.passenger.common.service.response.wallet.transaction.TransactionDirection
import com.ralremex.passenger.wallet.ui.history.WalletTransactionHistoryFragment
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType

class HistoryNavigationAction(
    private val fragment: WalletTransactionHistoryFragment,
    private val kind: Int,
) : () -> Any {
    private fun navigate() {
        fragment.navigator.back()
    }

    /**
     * Both numbered kinds behave the same. The else branch does not navigate; it only builds and
     * returns the adapter, so the caller must attach it to get any clicks.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                navigate()
                Unit
            }
            1 -> {
                navigate()
                Unit
            }
            else -> WalletTransactionHistoryAdapter { uiModel: WalletTransactionHistoryUiModel ->
                val transactionType = uiModel.transactionType
                // One transaction type opens its receipt, all others open the transaction detail
                when (transactionType) {
                    // The trailing false is passed unchanged for every deposit opened from
                    // history.
                    WalletTransactionType.DEPOSIT -> fragment.navigator.openReceipt(
                        uiModel.id,
                        uiModel.paymentProvider,
                        false
                    )
                    else -> {
                        // Only an exact IN direction counts as incoming, so OUT or any other
                        // direction value passes false to the detail screen.
                        val isIncoming = uiModel.direction == TransactionDirection.IN
                        fragment.navigator.openTransactionDetail(
                            uiModel.id, transactionType, isIncoming
                        )
                    }
                }
            }
        }
    }
}

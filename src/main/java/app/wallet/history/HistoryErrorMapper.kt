package app.wallet.history

import com.ralremex.passenger.data.error.transaction.TransactionError

/**
 * The default error of WalletTransactionRepo's transaction
 * history request (kind 1): every failure becomes the default transaction error.
 */
object HistoryErrorMapper : (Throwable) -> TransactionError.DefaultTransactionError {

    override fun invoke(error: Throwable): TransactionError.DefaultTransactionError = TransactionError.DefaultTransactionError(error)
}

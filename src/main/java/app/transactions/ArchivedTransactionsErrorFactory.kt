package app.transactions

import com.ralremex.passenger.data.error.transaction.TransactionError

/**
 * The default error of ArchivedTransactionsUseCase, wrapping any
 * failure as the cause of a default transaction error (as the other use cases' factories do).
 */
object ArchivedTransactionsErrorFactory : (Throwable) -> TransactionError.DefaultTransactionError {
    override fun invoke(cause: Throwable) = TransactionError.DefaultTransactionError(cause)
}

package app.transaction

import com.ralremex.passenger.data.error.transaction.TransactionError

/**
 * Function object that wraps any throwable, unchanged, as a default transaction error.
 */
object TransactionErrorConstructor : (Throwable) -> TransactionError.DefaultTransactionError {
    override fun invoke(throwable: Throwable): TransactionError.DefaultTransactionError {
        return TransactionError.DefaultTransactionError(throwable)
    }
}

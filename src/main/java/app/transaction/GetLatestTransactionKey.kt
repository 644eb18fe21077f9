package app.transaction

import com.ralremex.passenger.data.error.transaction.TransactionError

/**
 * The default error of GetTransactionsUseCase when it fetches
 * the latest transaction in a state: any failure becomes TransactionError.DefaultTransactionError with the failure as its cause.
 */
object GetLatestTransactionKey : Function1<Throwable, TransactionError.DefaultTransactionError> {
    override fun invoke(p1: Throwable): TransactionError.DefaultTransactionError = TransactionError.DefaultTransactionError(p1)
}

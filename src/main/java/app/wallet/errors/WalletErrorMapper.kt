package app.wallet.errors

import com.ralremex.passenger.wallet.data.error.wallet.WalletError

/**
 * Added (not in the first commit): the default error of WalletTransactionRepo's wallet summary
 * request (kinds 0 and 2 of its RepositoryBundle constructor): every failure becomes the default
 * wallet error.
 */
object WalletErrorMapper : (Throwable) -> WalletError.DefaultWalletError {

    override fun invoke(error: Throwable): WalletError.DefaultWalletError = WalletError.DefaultWalletError(error)
}

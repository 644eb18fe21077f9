package app.wallet.errors

import com.ralremex.passenger.wallet.data.error.wallet.WalletError

/**
 * The default error of WalletTransactionRepo's wallet summary
 * request (kinds 0 and 2 of its RepositoryBundle constructor): a wallet error (no wallet yet:
 * WalletNotFoundError, which WalletFragmentResultConsumer tells apart) stays as it is; every other
 * failure becomes the default wallet error.
 */
object WalletErrorMapper : (Throwable) -> WalletError {

    override fun invoke(error: Throwable): WalletError = error as? WalletError ?: WalletError.DefaultWalletError(error)
}

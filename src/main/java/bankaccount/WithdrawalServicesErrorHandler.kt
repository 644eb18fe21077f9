package bankaccount

import com.ralremex.passenger.wallet.data.error.wallet.WalletError

/**
 * The default error of WalletOperationMapper's mode 0 (the
 * withdrawal services request): every failure becomes the default wallet error.
 */
object WithdrawalServicesErrorHandler : (Throwable) -> WalletError.DefaultWalletError {

    override fun invoke(error: Throwable): WalletError.DefaultWalletError = WalletError.DefaultWalletError(error)
}

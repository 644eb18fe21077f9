/*
 * Wraps any throwable in a new DefaultWalletError built from that same throwable.
 */
package app.wallet.errors

import com.ralremex.passenger.wallet.data.error.wallet.WalletError

object DefaultWalletErrorMapper : (Throwable) -> WalletError.DefaultWalletError {
    override fun invoke(e: Throwable): WalletError.DefaultWalletError = WalletError.DefaultWalletError(e)
}

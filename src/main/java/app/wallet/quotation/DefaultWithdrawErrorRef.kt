/*
 * Function object that wraps any Throwable in a
 * WithdrawQuotationError.DefaultWithdrawQuotationError, so withdrawal failures get the generic
 * withdrawal error type.
 */
package app.wallet.quotation

import com.ralremex.passenger.wallet.data.error.quotation.WithdrawQuotationError

object DefaultWithdrawErrorRef : (Throwable) -> WithdrawQuotationError.DefaultWithdrawQuotationError {
    override fun invoke(e: Throwable): WithdrawQuotationError.DefaultWithdrawQuotationError =
        WithdrawQuotationError.DefaultWithdrawQuotationError(e)
}

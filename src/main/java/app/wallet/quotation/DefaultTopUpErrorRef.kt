/*
 * Function object that wraps any Throwable in a TopUpQuotationError.DefaultTopUpQuotationError, so
 * top-up failures get the generic top-up error type.
 */
package app.wallet.quotation

import com.ralremex.passenger.wallet.data.error.quotation.TopUpQuotationError

object DefaultTopUpErrorRef : (Throwable) -> TopUpQuotationError.DefaultTopUpQuotationError {
    override fun invoke(e: Throwable): TopUpQuotationError.DefaultTopUpQuotationError =
        TopUpQuotationError.DefaultTopUpQuotationError(e)
}

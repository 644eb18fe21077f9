/*
 * Function object that wraps any Throwable in a QuotationError.DefaultQuotationError as its cause,
 * for use as a throwable-to-error mapper.
 */
package app.wallet.quotation

import com.ralremex.passenger.common.data.error.quotation.QuotationError

object DefaultQuotationErrorRef : (Throwable) -> QuotationError.DefaultQuotationError {
    override fun invoke(e: Throwable): QuotationError.DefaultQuotationError =
        QuotationError.DefaultQuotationError(e)
}

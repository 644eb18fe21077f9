/*
 * Wraps any Throwable in a DefaultQuotationError, with the same shape as
 * QuotationErrorConstructor.
 */
package quotation

import com.ralremex.passenger.common.data.error.quotation.QuotationError

object QuotationErrorWrapper : (Throwable) -> QuotationError.DefaultQuotationError {

  override fun invoke(t: Throwable) =
    QuotationError.DefaultQuotationError(t)
}

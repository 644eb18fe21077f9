/*
 * Function object wrapping any given Throwable in a DefaultQuotationError, usable as a plain error
 * mapper.
 */
package quotation

import com.ralremex.passenger.common.data.error.quotation.QuotationError

object QuotationErrorConstructor : (Throwable) -> QuotationError.DefaultQuotationError {

  override fun invoke(t: Throwable) =
    QuotationError.DefaultQuotationError(t)
}

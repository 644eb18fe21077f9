package payment

import com.ralremex.passenger.common.data.error.ticket.TicketError

/**
 * The error mapper of app.error.mapping.WalletActionUseCase
 * type 4 (the wallet top-up ticket): any failure becomes TicketError.UnKnownError with the
 * failure as its cause and no readable text.
 */
object PaymentErrorMapper : Function1<Throwable, TicketError.UnKnownError> {
    override fun invoke(p1: Throwable): TicketError.UnKnownError = TicketError.UnKnownError(p1, null)
}

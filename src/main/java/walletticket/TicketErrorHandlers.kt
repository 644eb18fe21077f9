package walletticket

import com.ralremex.passenger.common.data.error.ticket.TicketError

/** Every failure to create a bill payment ticket becomes the default ticket error. */
object BillPaymentTicketErrorHandler : (Throwable) -> TicketError.DefaultTicketError {

    override fun invoke(error: Throwable): TicketError.DefaultTicketError = TicketError.DefaultTicketError(error)
}

/** Every failure to create a withdraw ticket becomes the default ticket error. */
object WithdrawTicketErrorHandler : (Throwable) -> TicketError.DefaultTicketError {

    override fun invoke(error: Throwable): TicketError.DefaultTicketError = TicketError.DefaultTicketError(error)
}

package app.ticket

import com.ralremex.passenger.common.data.error.ticket.TicketError

/**
 * The default error of TokenUseCase: any failure becomes TicketError.DefaultTicketError
 * with the failure as its cause.
 */
object TokenUseCaseKey : Function1<Throwable, TicketError.DefaultTicketError> {
    override fun invoke(p1: Throwable): TicketError.DefaultTicketError = TicketError.DefaultTicketError(p1)
}

package app.error2

import com.ralremex.passenger.common.data.error.ticket.TicketError

/**
 * Wraps any throwable as DefaultTicketError, with no check on its type.
 */
class DefaultTicketErrorFactory : (Throwable) -> TicketError.DefaultTicketError{

    override fun invoke(error: Throwable): TicketError.DefaultTicketError {
        return TicketError.DefaultTicketError(error)
    }

    companion object {
        /** The shared instance the Java search sources pass to their base class. */
        @JvmField
        val INSTANCE = DefaultTicketErrorFactory()
    }
}

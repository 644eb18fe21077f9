package walletticket

import com.ralremex.passenger.common.service.response.ticket.CreateWalletTicketResponse
import io.reactivex.rxjava3.functions.Function

/** The id of the ticket just created (R8 merged the ticket mappers; the kind only told them apart). */
class TicketMapper(private val kind: Int) : Function<CreateWalletTicketResponse, String> {

    override fun apply(response: CreateWalletTicketResponse): String = response.ticketId
}

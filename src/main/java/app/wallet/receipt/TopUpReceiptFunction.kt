/*
 * Runs one receipt-screen action chosen by an integer variant: 0 to 2 navigate back, 3 re-sends a
 * retry with the current receipt's id, and any other value returns the ticket id from the
 * fragment's navigation arguments.
 */
package app.wallet.receipt

import com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse as ReceiptState
import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel
import com.ralremex.passenger.wallet.ui.reciept.topup.TopUpReceiptFragment

class TopUpReceiptFunction(
    private val fragment: TopUpReceiptFragment,
    private val variant: Int
) : Function0<Any?> {

    private fun execute() {
        when (variant) {
            0, 1, 2 -> TopUpReceiptFragment.navigateBack(fragment)
            else -> {
                val vm = (fragment.viewModel as ReceiptViewModel).receiptViewModel
                // When the subject's value is null, onNext receives null rather than an id.
                val opt = vm.successSubject.value as ReceiptState?
                vm.retryEvents.onNext(opt?.id)
            }
        }
    }

    override fun invoke(): Any? {
        when (variant) {
            0, 1, 2, 3 -> {
                execute()
                return Unit
            }
            else -> {
                val res = TopUpReceiptFragmentArgs.fromBundle(fragment.requireArguments()).ticketId
                return res
            }
        }
    }
}

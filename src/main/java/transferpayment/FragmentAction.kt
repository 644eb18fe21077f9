package transferpayment

import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentFragment

/**
 * App-own kind-switch click action of the transfer payment screen (missing from the first commit).
 * 2: cancel, which leaves the wallet flow as the toolbar and back press do.
 * 3: confirm; its ticket request (walletticket.BillPaymentTicketInput) is not written yet, so it does nothing.
 */
class FragmentAction(private val fragment: TransferPaymentFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.requireActivity().finish()
            else -> Unit
        }
    }
}

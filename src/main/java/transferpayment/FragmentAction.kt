package transferpayment

import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentFragment

/**
 * App-own kind-switch click action of the transfer payment screen.
 * 2: cancel, which leaves the wallet flow as the toolbar and back press do.
 * 3: confirm, which starts the PIN check (TransferPaymentAction 3: the same action under its other name);
 * the PIN screen's result creates the ticket (app.ekyc.CaseDispatcher 24).
 */
class FragmentAction(private val fragment: TransferPaymentFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.requireActivity().finish()
            else -> TransferPaymentAction(fragment, kind).invoke()
        }
    }
}

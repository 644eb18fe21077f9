/*
 * Handles two receipt-screen emissions through one (Any?) -> Unit type whose private kind is set
 * only by the two public constructors. The receipt-id constructor gives kind 0, which watches
 * user-state values. The other constructor gives kind 1, which takes a (Detail, phone) pair and
 * either runs the supplied ReceiptViewModelAction or shows a dialog. ReceiptViewModelAction kind 2
 * subscribes a kind 1 instance to the first payout-validation value on the main thread.
 */
package app.receipt

import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import dialog.showAlertDialog
import navigation.FragmentCallback
import app.text.StringUtils as Strings
import app.auth.session.LoggedInVerified as ActiveUserState
import app.auth.session.ImageFile as UserState

class ReceiptDialogHandler private constructor(
    private val fragment: TransactionReceiptFragment,
    private val kind: Int,
    private val argument: Any?,
) : (Any?) -> Unit {

    constructor(
        fragment: TransactionReceiptFragment,
        onValidPayoutMethod: ReceiptViewModelAction,
    ) : this(fragment, 1, onValidPayoutMethod)

    constructor(
        fragment: TransactionReceiptFragment,
        receiptId: String,
    ) : this(fragment, 0, receiptId)

    override fun invoke(p0: Any?) {
        when (this.kind) {
            // Reloads the receipt once the user state is active.
            0 -> {
                val userState = p0 as UserState
                // Non-active states are ignored, and every active state value received triggers
                // another handleParcel call.
                if (userState is ActiveUserState) {
                    fragment.transactionReceiptViewModel.handleParcel(
                        TransactionReceiptParcel.WithId(argument as String),
                    )
                }
            }
            else -> {
                // The pair must hold the receipt Detail first and the phone String second; any
                // other shape fails the casts.
                val params = p0 as Pair<*, *>
                val detail = params.first as TransactionReceiptParcel.Detail
                val phone = params.second as String
                // When Strings.isBlank reports the phone blank, the stored action runs directly,
                // and with kind 1 that pushes the payment input. Otherwise the user sees the
                // missing-data message.
                if (Strings.isBlank(phone)) {
                    (argument as () -> Any?).invoke()
                } else {
                    val recipientId = detail.recipientId
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.recipient_profile_missing_data)
                    val positiveAction = fragment.getString(R.string.action_ok)
                    // The OK button carries a FragmentCallback built with kind 4 from the
                    // recipient id and phone, which runs only when clicked.
                    val onPositiveClick = FragmentCallback(fragment, recipientId, phone, 4)
                    showAlertDialog(
                        context,
                        message = message,
                        positiveText = positiveAction,
                        onPositiveClick = onPositiveClick,
                    )
                }
            }
        }
    }
}

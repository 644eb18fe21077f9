package navigation

import app.onboarding.navigation.TransactionNavigator
import app.receipt.TransactionReceiptToEditRecipientDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment

/**
 * Added (not in the first commit): a dialog button's action on a fragment. Kind 4: the receipt's
 * "recipient data missing" dialog opens the recipient's edit screen at the missing field.
 */
class FragmentCallback(
    private val fragment: Any?,
    private val recipientId: String,
    private val invalidFormInput: String,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            else -> {
                val receipt = this.fragment as TransactionReceiptFragment
                (receipt.navigator as TransactionNavigator).navigate(
                    TransactionReceiptToEditRecipientDirections(recipientId, invalidFormInput),
                    R.id.transactionReceiptFragment,
                )
            }
        }
    }
}

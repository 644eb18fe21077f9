package share

import app.binding.TransactionReceiptBinding
import com.ralremex.passenger.R
import io.reactivex.rxjava3.functions.Action

/**
 * Added (not in the first commit): the Action run once a receipt image has been shared
 * (doFinally). Kind 7 gives the receipt content its background back, which was cleared so the
 * capture would be transparent.
 */
class ShareAction(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?,
) : Action {

    override fun run() {
        when (this.kind) {
            else -> (this.argument as TransactionReceiptBinding).receiptContent.setBackgroundResource(R.color.white)
        }
    }
}

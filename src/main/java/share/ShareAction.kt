package share

import app.binding.TransactionReceiptBinding
import com.ralremex.passenger.R
import io.reactivex.rxjava3.functions.Action

/**
 * The Action the receipt share runs once the receipt image is
 * made (doFinally), built as ShareAction(fragment, kind, binding). Kind 7 (the transaction
 * receipt) gives the receipt content its background back, which the share cleared for the capture.
 */
class ShareAction(private val target: Any, private val kind: Int, private val argument: Any?) : Action {
    override fun run() {
        when (kind) {
            7 -> (argument as TransactionReceiptBinding).receiptContent.setBackgroundResource(R.color.white)
            else -> throw IllegalArgumentException("ShareAction kind $kind")
        }
    }
}

package app.receipt

import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the recipient check's result (the title of the first
 * payout field that is missing, or blank when none is) of a receipt's "send again". Kind 17
 * pairs it with the receipt detail and publishes the pair on the payout-method check stream.
 */
class PayoutCheckMapper(
    private val viewModel: TransactionReceiptViewModel,
    private val kind: Int,
    private val detail: TransactionReceiptParcel.Detail,
) : Function<Any, Unit> {

    override fun apply(result: Any) {
        when (this.kind) {
            else -> viewModel._isPayoutMethodValidate.onNext(Pair(detail, result as String))
        }
    }
}

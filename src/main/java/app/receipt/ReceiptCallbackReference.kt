/*
 * Adapts Rx success and error callbacks for the receipt screen to one (Any?) -> Unit type. invoke
 * sends kinds 0 and 2 to the success path with a Uri, and kinds 1, 3 and above to the error path
 * with a Throwable; a value of the other type fails the cast. The subject kinds push the raw Uri
 * or Throwable as onNext items, so errors travel downstream as ordinary values rather than
 * terminating the subject.
 */
package app.receipt

import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import extension.shareSlipImage
import io.reactivex.rxjava3.subjects.Subject

/**
 * Bound callback: kind 0 shares the slip image, kind 1 is the fragment's error handler,
 * the other kinds forward the value to a subject.
 */
class ReceiptCallbackReference(
    private val receiver: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 2 reaches the else branch and needs a Subject receiver; ReceiptViewModelAction pairs it
     * with the PDF-file subject.
     */
    fun handleReceiptImageShareSuccess(uri: Uri) {
        when (this.kind) {
            0 -> (this.receiver as Fragment).shareSlipImage(uri)
            else -> (this.receiver as Subject<Any>).onNext(uri)
        }
    }

    fun handleReceiptImageShareError(throwable: Throwable) {
        when (this.kind) {
            1 -> (this.receiver as TransactionReceiptFragment).showError(throwable)
            3 -> (this.receiver as Subject<Any>).onNext(throwable)
            else -> (this.receiver as Subject<Any>).onNext(throwable)
        }
    }

    override fun invoke(p0: Any?) {
        when (this.kind) {
            0 -> handleReceiptImageShareSuccess(p0 as Uri)
            1 -> handleReceiptImageShareError(p0 as Throwable)
            2 -> handleReceiptImageShareSuccess(p0 as Uri)
            3 -> handleReceiptImageShareError(p0 as Throwable)
            else -> handleReceiptImageShareError(p0 as Throwable)
        }
    }
}

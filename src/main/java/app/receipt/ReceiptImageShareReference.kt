/*
 * Starts the slip-image share from the receipt screen; ReceiptViewModelAction kind 5 schedules it
 * after a 300 ms delay.
 */
package app.receipt

import app.binding.TransactionReceiptBinding
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import share.ShareAction

/**
 * Generates and shares the receipt image, clearing the content background while the image is made.
 */
class ReceiptImageShareReference(
    private val fragment: TransactionReceiptFragment,
) : () -> Unit {

    override fun invoke() {
        val binding = fragment.binding as TransactionReceiptBinding
        // The background is made transparent on the calling thread before the image callable is
        // subscribed.
        binding.receiptContent.setBackgroundResource(android.R.color.transparent)
        val imageSource = com.airbnb.lottie.f_2(binding, 3, fragment)
        val single: Single<*> = Single.fromCallable(imageSource)
        val scheduler = Schedulers.computation()
        // The callable runs on the computation scheduler and its result is delivered on the main
        // thread, so both callbacks run there.
        val onComputation = single.subscribeOn(scheduler)
        val onMainThread = onComputation.observeOn(AndroidSchedulers.mainThread())
        val resetBackground = ShareAction(fragment, 7, binding)
        // doFinally runs the kind 7 ShareAction after success, error or disposal, so it runs
        // however the work ends.
        val withReset = onMainThread.doFinally(resetBackground)
        val onSuccess = ReceiptCallbackReference(fragment, 0)
        // RxKotlin's subscribeBy takes onError first, so the kind 1 reference handles errors and
        // the kind 0 reference shares the Uri. The disposable is kept in the fragment's container.
        val disposable = withReset.subscribeBy(ReceiptCallbackReference(fragment, 1), onSuccess)
        fragment.disposables.add(disposable)
    }
}

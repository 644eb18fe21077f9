/*
 * Runs the receipt screen's user actions and supplies loading-dialog configs, choosing the branch
 * by the integer kind. Most action kinds read the current receiptDetail from the receipt view
 * model and start Rx work, whose disposables go to that view model, the main view model or the
 * fragment. The payout path spans several classes: kind 2 waits for the first payout-validation
 * value, ReceiptDialogHandler inspects it, and a blank phone calls back into kind 1 to emit the
 * payment input. Kinds 4 and 5 defer their work by 300 ms through runDelayed.
 */
package app.receipt

import androidx.navigation.ActionOnlyNavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent
import completion.CompletionAction
import functions.Consumers
import home.HomeAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import loading.LoadingConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.receipt.PayoutCheckMapper as RecipientMapper
import app.navigation.actions.Navigator as AppNavigator
import app.onboarding.navigation.TransactionNavigator as TransactionReceiptNavigator
import recipient.RecipientDestination
import scheduling.runDelayed
import io.reactivex.rxjava3.schedulers.Schedulers

class ReceiptViewModelAction(
    private val fragment: TransactionReceiptFragment,
    private val kind: Int,
) : () -> Any? {

    /**
     * Kind 7 adds the invoice-downloading message, and every other kind gets the config built from
     * false alone.
     */
    fun dialogConfig(): LoadingProgressDialogFragment.DialogConfig = when (this.kind) {
        7 -> LoadingProgressDialogFragment.DialogConfig(
            false,
            R.string.transaction_receipt_invoice_downloading,
        )
        else -> LoadingProgressDialogFragment.DialogConfig(false)
    }

    // Kinds 0 to 6 run an action, the others supply a loading dialog config.
    override fun invoke(): Any? = when (this.kind) {
        0, 1, 2, 3, 4, 5, 6 -> {
            execute()
            Unit
        }
        else -> dialogConfig()
    }

    fun execute() {
        when (this.kind) {
            0 -> {
                val vm = this.fragment.viewModel.receiptViewModel
                // If no receipt detail is loaded, this does nothing.
                val detail = vm.receiptDetail.value as TransactionReceiptParcel.Detail?
                if (detail != null) {
                    val invoice = vm.downloadInvoiceUseCase.execute(detail.ticketId)
                    val withLoading = invoice.doOnSubscribe(
                        LoadingConsumer(vm, 6),
                    )
                    // LoadingConsumer kind 6 runs on subscribe and CompletionAction kind 18 on
                    // success, error or disposal. The file then goes to _openPdfFile and errors go
                    // to _error through ReceiptCallbackReference kinds 2 and 3.
                    val withCompletion = withLoading.doFinally(CompletionAction(vm, 18))
                    val onSuccess = ReceiptCallbackReference(vm._openPdfFile, 2)
                    vm.addDisposable(
                        withCompletion.subscribeBy(ReceiptCallbackReference(vm._error, 3), onSuccess),
                    )
                }
            }

            1 -> {
                val vm = this.fragment.viewModel.receiptViewModel
                val detail = vm.receiptDetail.value as TransactionReceiptParcel.Detail?
                if (detail != null) {
                    val destinationId = detail.destinationId
                    val payoutMethod = detail.payoutMethod
                    // Emits only when destinationId and payoutMethod are both set; otherwise
                    // nothing happens and no error is reported.
                    if (destinationId != null && payoutMethod != null) {
                        vm._paymentInput.onNext(
                            PaymentInputParcel(
                                detail.recipientId,
                                destinationId,
                                detail.recipientType,
                                detail.receiveAmountCurrency.currency,
                                payoutMethod,
                                detail.country,
                                detail.totalAmountCurrency.amount,
                            ),
                        )
                    }
                }
            }

            2 -> {
                val vm = this.fragment.viewModel.receiptViewModel
                // This branch requires a loaded detail, because a null receiptDetail fails the
                // non-null cast.
                val detail = vm.receiptDetail.value as TransactionReceiptParcel.Detail
                // A missing destinationId is sent as an empty string.
                val recipient = RecipientDestination(
                    detail.recipientId,
                    detail.destinationId ?: "",
                )
                val recipientSource = vm.getRecipientUseCase.wrapSingle(recipient)
                val mapper = RecipientMapper(vm, 17, detail)
                // Mapped success values are dropped through Consumers.EMPTY, so only errors reach
                // ReceiptErrorReference kind 1.
                vm.addDisposable(
                    recipientSource.map(mapper)
                        .subscribeBy(ReceiptErrorReference(vm, 1), Consumers.EMPTY),
                )
                val onValidPayoutMethod = ReceiptViewModelAction(this.fragment, 1)
                val isPayoutMethodValidate = this.fragment.viewModel.payoutViewModel._isPayoutMethodValidate
                val observable = isPayoutMethodValidate.subscribeOn(Schedulers.io())
                // take(1) limits the dialog handler to the first validation value, observed on the
                // main thread. This subscription is held by the fragment, while the recipient
                // lookup is held by the view model.
                val disposable = observable
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ReceiptDialogHandler(this.fragment, onValidPayoutMethod))
                this.fragment.disposables.add(disposable)
            }

            3 -> {
                val vm = this.fragment.viewModel.receiptViewModel
                val event = AppsFlyerEvent.OWNDEE_CUSTOMER_DID_CLICK_CHECK_RAFFLE
                // The tracking call is subscribed without waiting, so the raffle opens immediately
                // whatever the tracking outcome.
                vm.addDisposable(vm.trackAppsFlyerEventUseCase.execute(event).subscribe())
                (this.fragment.navigator as TransactionReceiptNavigator).openRaffle()
            }

            4 -> {
                (this.fragment.navigator as AppNavigator).navigateBack()
                // After navigateBack, the delayed HomeAction is registered with the main view
                // model's addDisposable rather than the fragment's disposables.
                val vm = this.fragment.mainViewModel
                val action = HomeAction(vm, 2)
                vm.addDisposable(
                    runDelayed(Observable.just(Unit), HomeAction(action, 1), 300L, vm.dataSource),
                )
            }

            5 -> {
                val fragment = this.fragment
                // Waits 300 ms on the fragment's schedulersProvider before
                // ReceiptImageShareReference starts the share.
                val disposable = runDelayed(
                    Observable.just(Unit),
                    ReceiptImageShareReference(fragment),
                    300L,
                    fragment.schedulersProvider,
                )
                fragment.disposables.add(disposable)
            }

            else -> {
                (this.fragment.navigator as TransactionReceiptNavigator).navigate(
                    ActionOnlyNavDirections(R.id.action_TransactionReceiptFragment_to_OnHoldIntroductionFragment),
                    R.id.transactionReceiptFragment,
                )
            }
        }
    }
}

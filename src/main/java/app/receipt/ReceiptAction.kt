/*
 * Runs receipt-screen callbacks chosen by the integer kind, and each kind casts its receiver and
 * argument differently. invoke sends kinds 0 to 3 to execute, where they copy the ticket id, react
 * to the payment state, open the QR payment option screen or launch a link. Kind 4 returns
 * view-model creation extras and every higher kind returns a view-model factory, both reading the
 * owner from a Lazy argument. Kind 1 puts a kind 3 instance on its dialog's positive button, so
 * confirming that dialog leads straight to the link launch.
 */
package app.receipt

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.Ignored
import com.ralremex.passenger.data.model.parcelable.QrPaymentOptionIndicator
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import com.google.android.gms.internal.mlkit_common.q_2
import dialog.showAlertDialog
import extension.showToast
import java.util.Locale
import app.payment.KPlusPaymentType as KPlusPaymentState
import app.payment.PaymentState
import app.payment.EmvcoPaymentType as QrPaymentState
import app.payment.ScbDeeplinkPaymentType as ScbAppPaymentState
import app.onboarding.navigation.TransactionNavigator as TransactionReceiptNavigator
import text.Strings
import app.receipt.ActionTransactionReceiptToQrPaymentOption as QrPaymentDirections

/**
 * Each kind casts the receiver and argument to a fixed type when it runs, so a mismatched pairing
 * fails with ClassCastException at invoke time, not at construction.
 */
class ReceiptAction(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Always kind 1 with the fragment as receiver, so the payment state reaches execute as the
     * argument.
     */
    constructor(paymentState: PaymentState, fragment: TransactionReceiptFragment) : this(fragment, 1, paymentState)

    // TransactionReceiptFragment builds its kinds with only the receiver.
    constructor(receiver: Any?, kind: Int) : this(receiver, kind, null)

    /**
     * Action kinds return Unit, which lets one type serve wherever a () -> Any? callback is
     * required, such as a dialog click handler.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0, 1, 2, 3 -> {
                execute()
                return Unit
            }
            // Creation extras: the given producer first, then the owner's defaults.
            4 -> {
                // If the producer is null or returns null, the code falls through to the owner,
                // and only then is the argument Lazy forced.
                val extrasProducer = this.receiver as (() -> Any?)?
                if (extrasProducer != null) {
                    val extras = extrasProducer.invoke() as CreationExtras?
                    if (extras != null) {
                        return extras
                    }
                }
                val owner = (this.argument as Lazy<*>).value
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty rather than an error.
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            // View model factory: the owner's default, falling back to the fragment's.
            else -> {
                // The receiver must be a Fragment, and it is cast only when the owner supplies no
                // factory.
                val owner = (this.argument as Lazy<*>).value
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as Fragment).defaultViewModelProviderFactory
            }
        }
    }

    fun execute() {
        when (this.kind) {
            0 -> {
                val fragment = this.receiver as TransactionReceiptFragment
                // The ticket id goes through Strings.removePrefix with the fragment's
                // ticketIdPrefix before upper-casing, and the clip is labelled with an empty
                // string.
                val ticketId = Strings.removePrefix(
                    (this.argument as TransactionReceiptParcel.Detail).ticketId,
                    fragment.ticketIdPrefix,
                )
                // Locale.US fixes the case mapping regardless of device language: for example "i"
                // becomes "I" rather than the Turkish dotted capital.
                val upper = ticketId.uppercase(Locale.US)
                val clipboard = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", upper))
                // The toast appears only up to API 32, because from API 33 the system shows its
                // own notice when an app copies to the clipboard.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val msg = fragment.getString(R.string.transaction_receipt_copied)
                    fragment.showToast(msg)
                }
            }
            1 -> {
                val paymentState = this.argument as PaymentState
                // Only this state gets a dialog with an action: its continue button holds a kind 3
                // ReceiptAction carrying the deeplink, which runs the link branch of execute when
                // clicked.
                if (paymentState is ScbAppPaymentState) {
                    val fragment = this.receiver as TransactionReceiptFragment
                    val link = paymentState.deeplink
                    val context = fragment.requireContext()
                    val title = context.getString(R.string.payment_option_dialog_go_to_scb_app_title)
                    val positiveText = context.getString(R.string.action_continue)
                    val negativeText = context.getString(R.string.action_close)
                    showAlertDialog(
                        context,
                        title = title,
                        positiveText = positiveText,
                        negativeText = negativeText,
                        onPositiveClick = ReceiptAction(fragment, 3, link),
                    )
                } else if (paymentState is KPlusPaymentState) {
                    val fragment = this.receiver as TransactionReceiptFragment
                    val context = fragment.requireContext()
                    // This dialog gets a title only, with no click action passed.
                    showAlertDialog(
                        context,
                        title = fragment.getString(R.string.payment_option_dialog_continue_with_kplus_title),
                    )
                } else {
                    // Every other payment state goes to handleError wrapped in Ignored with no
                    // cause.
                    val fragment = this.receiver as TransactionReceiptFragment
                    fragment.handleError(Ignored(null))
                }
            }
            2 -> {
                val navigation = (this.receiver as TransactionReceiptFragment).navigator
                val indicator = QrPaymentOptionIndicator.TRANSACTION_RECEIPT
                // The argument must be the QR payment state; its parcel and the
                // TRANSACTION_RECEIPT indicator form the directions, passed together with the
                // receipt fragment's destination id.
                val qrPaymentParcel = (this.argument as QrPaymentState).qrPaymentParcel
                (navigation as TransactionReceiptNavigator).navigate(
                    QrPaymentDirections(indicator, qrPaymentParcel),
                    R.id.transactionReceiptFragment,
                )
            }
            // Opens the link; a missing handler app is reported as an error.
            else -> try {
                // The context lookup and the call both sit inside the try, but only
                // ActivityNotFoundException is caught, and any other exception propagates to the
                // caller.
                val context = (this.receiver as TransactionReceiptFragment).requireContext()
                q_2.C(context, this.argument as String)
            } catch (e: ActivityNotFoundException) {
                val fragment = this.receiver as TransactionReceiptFragment
                fragment.handleError(e)
            }
        }
    }
}

/*
 * Feeds a transaction result or a failure into the streams of TransactionReceiptViewModel,
 * depending on kind. Kind 0 takes a TransactionResponse and publishes its receipt parcel first. It
 * then derives a payment type from the pay-in method and publishes that, and last publishes
 * whether a destination id exists. Any other kind treats the input as a Throwable and publishes it
 * to error. Subscribers therefore see receipt, payment type and destination flag in that order.
 */
package app.receipt

import app.datetime.formatTimestamp
import app.format.formatAmount
import app.mapping.toPaymentOptionType
import app.payment.EmvcoPaymentType
import app.payment.KPlusPaymentType
import app.payment.ScbDeeplinkPaymentType
import app.payment.ScbEasyPaymentType
import app.receipt.toTransactionReceipt
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel
import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType
import com.ralremex.passenger.common.service.response.ticket.TransactionResponse
import com.ralremex.passenger.data.model.parcelable.toTransactionReceiptParcel
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel

class TransactionResponseHandler(
    private val viewModel: TransactionReceiptViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> run {
                val response = input as TransactionResponse
                viewModel.transactionReceipt.onNext(response.toTransactionReceipt().toTransactionReceiptParcel())
                val payInResponse = response.payInResponse
                // A missing pay-in response, or one that carries an error, falls back to
                // ScbEasyPaymentType, the same result as an unmatched method.
                val paymentState = if (payInResponse != null && payInResponse.error == null) {
                    val payInMethod = response.payInMethod?.toPaymentOptionType()
                    when (payInMethod) {
                        PaymentOptionType.QR_CODE -> {
                            val transactionId = response.id
                            val sendingAmount = response.sendingAmount.formatAmount(2)
                            val sendingCurrency = response.sendingCurrency
                            val expiredDate = formatTimestamp("dd MMM yyyy - HH : mm : ss", response.expiredAt)
                            val transactionParcel = QrPaymentParcel.TicketInfoParcel(
                                sendingAmount,
                                sendingCurrency,
                                transactionId,
                                expiredDate
                            )
                            // A null QR payload becomes an empty string, so the EMVCo payment type
                            // is still built and published; a null deeplink below is handled the
                            // same way.
                            val data = payInResponse.data ?: ""
                            val qrPaymentParcel = QrPaymentParcel(data, transactionParcel)
                            EmvcoPaymentType(qrPaymentParcel)
                        }
                        PaymentOptionType.K_PLUS -> KPlusPaymentType.INSTANCE
                        // SCB_EASY maps to the deeplink type, while unmatched methods, including a
                        // null pay-in method, fall through to ScbEasyPaymentType.
                        PaymentOptionType.SCB_EASY -> {
                            val deeplink = payInResponse.deeplink ?: ""
                            ScbDeeplinkPaymentType(deeplink)
                        }
                        else -> ScbEasyPaymentType.INSTANCE
                    }
                } else {
                    ScbEasyPaymentType.INSTANCE
                }
                viewModel.paymentType.onNext(paymentState)
                val hasDestinationId = response.destinationId != null
                viewModel.destinationAvailable.onNext(hasDestinationId)
            }
            else -> run {
                // The cast throws ClassCastException if a non-Throwable arrives under a non-zero
                // kind.
                val error = input as Throwable
                viewModel.error.onNext(error)
            }
        }
    }
}

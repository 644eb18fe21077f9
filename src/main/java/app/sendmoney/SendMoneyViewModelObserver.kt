/*
 * Turns results into emissions on the view model's subjects, with type choosing the path. Type 0
 * forwards a Throwable to invoice. Any other type reads a created-transaction response and
 * branches on its pay-in method. A QR code method emits a QR parcel to sendResult, SCB_EASY emits
 * the deeplink to progress, K_PLUS emits Unit to errors, and every other method emits nothing.
 */
package app.sendmoney

import app.mapping.toPaymentOptionType
import app.ui3.UiUtils
import com.bumptech.glide.z
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel
import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType
import com.ralremex.passenger.common.service.response.ticket.CreateTransactionResponse
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel

class SendMoneyViewModelObserver(val viewModel: SendMoneyViewModel, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> viewModel.invoice.onNext(p1 as Throwable)
            else -> {
                // The cast throws ClassCastException if a non-zero type receives anything but a
                // CreateTransactionResponse.
                val response = p1 as CreateTransactionResponse
                when (response.payInMethod.toPaymentOptionType()) {
                    PaymentOptionType.QR_CODE -> {
                        // A null pay-in data string becomes the empty string through orEmpty, so
                        // the parcel is still emitted.
                        viewModel.sendResult.onNext(
                            QrPaymentParcel(
                                response.payIn.data.orEmpty(),
                                 response.let {
                                     // The expiry is treated as epoch seconds and formatted with
                                     // spaces around the colons.
                                     QrPaymentParcel.TicketInfoParcel(
                                         it.sendingAmount.z(2),
                                         it.sendingCurrency,
                                         it.id,
                                         UiUtils.formatEpochSeconds(
                                             "dd MMM yyyy - HH : mm : ss",
                                             it.expiresAt
                                         )
                                     )
                                 }
                            )
                        )
                    }

                    PaymentOptionType.SCB_EASY -> viewModel.progress.onNext(
                        response.payIn.deeplink
                    )
                    PaymentOptionType.K_PLUS -> viewModel.errors.onNext(Unit)
                    else -> {}
                }
            }
        }
    }
}

/*
 * Feeds results into the payment option view model by action id. Id 0 pushes a Throwable to
 * errors, and any other id pushes the option list to the loading subject.
 */
package app.payment2

import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel
import app.model.PaymentOptionItemUiModel

class PaymentOptionViewModelObserver(
    val model: PaymentOptionViewModel,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val paymentOptionModel = model
        when(actionId) {
            0 -> {
                val processThrowableToUserError = param as Throwable
                paymentOptionModel.errors.onNext(processThrowableToUserError)
            }

            else -> {
                val list = param as List<PaymentOptionItemUiModel>
                paymentOptionModel.loading.onNext(list)
            }
        }
    }
}

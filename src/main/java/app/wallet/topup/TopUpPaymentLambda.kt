/*
 * Runs top-up screen actions chosen by identifier: 0 requests a quotation for the entered amount,
 * while 1 and any other value navigate back. The quotation request reads the form input and the
 * current contract from the fragment's TopUpViewModel. It then subscribes and keeps the
 * subscription in the view model's disposables.
 */
package app.wallet.topup

import app.consumers.UiEventConsumer
import app.enterphone.navigation.ViewModelActionRunnable
import app.util2.ObservableUtils
import app.wallet.quotation.TopUpInput
import com.bumptech.glide.c_2
import com.ralremex.passenger.wallet.ui.topup.TopUpFragment
import io.reactivex.rxjava3.core.Single
class TopUpPaymentLambda(
    private val fragment: TopUpFragment,
    private val identifier: Int,
) : () -> Unit {

    override fun invoke() {
        when(identifier) {
            0 -> initiateTopUp()
            1 -> onCloseClicked()
            else -> onNoThanksClicked()
        }
    }

    private fun initiateTopUp() {
        fragment.topUpViewModel.run {
            // Both subjects must already hold a value, because an empty form input or contract
            // subject throws NullPointerException here.
            val formAmount = topUpFormInput.value!!.amount
            val contractDetails = contractSubject.value!!
            val contractId = contractDetails.id
            // The currency comes from the contract's minimum deposit rule, not from the form.
            val currencyCode = contractDetails.depositRule.minimumAmount.currency
            val input = TopUpInput(contractId, c_2.A(formAmount), currencyCode)
            val quotation = quotationRepository.getQuotation(input).doOnSubscribe(UiEventConsumer(this, 13))
            val source = quotation.doFinally(ViewModelActionRunnable(this, 27))
            // Errors go to _error, a successful quotation updates the view model
            addDisposable(
                ObservableUtils.subscribeBy(source, OnNextErrorReference(maxLimitErrorEvents), TopUpViewModelCallback(this, 2))
            )
        }
    }

    private fun onCloseClicked() {
        fragment.dependencyProvider.goBack()
    }

    private fun onNoThanksClicked() {
        fragment.dependencyProvider.goBack()
    }
}

/*
 * Turns a quotation response into the bill-payment check-rate screen state on the view model. It
 * builds the UI model from the invoice amounts, modifiers and promo-code state, publishes it, and
 * records the response signature as the parcel's quotation. It then checks the invoice deposit
 * against the wallet balance and the per-transaction maximum, and reports at most one error
 * through rateSubject.
 */
package app.velrobex

import com.bumptech.glide.c_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.quotation.QuotationError
import com.ralremex.passenger.common.data.model.data.ModifierUiModel
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.common.service.response.invoice.QuotationResponse
import com.ralremex.passenger.common.ui.custom.checkrate.uimodel.AmountCurrencyUiModel
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CheckRateBillPaymentUiModel
import com.ralremex.passenger.wallet.ui.custom.PromotionCode
import app.ui.input.parseAmount

/**
 * Maps a quotation response into the bill payment check-rate UI state and
 * reports balance or per-transaction limit errors.
 */
class CheckRateQuotationHandler(
    val viewModel: CheckRateBillPaymentViewModel,
    val parcel: BillPaymentParcel,
) : (QuotationResponse) -> Unit {

    override operator fun invoke(response: QuotationResponse) {
        viewModel.apply {

            // Currency and country come from the constructor's parcel, while the maximum amount
            // further down is read from the view model's billPaymentParcel.
            val currency = parcel.currency
            val selectedBeneficiaryType = BeneficiaryType.COMPANY

            // The view model's beneficiaryId is the value tested as the promo code and is also
            // passed on unchanged as the UI model's beneficiaryId.
            val activePromoCode = beneficiaryId
            val countryName = parcel.country

            val invoice = response.invoice
            val discountAmount = AmountCurrencyUiModel(
                c_2.z(response.discountedAmount, 2),
                response.transactionInfo.depositAmount.currency,
            )
            // The cases are tried in order: no code gives Clear, an invoice with no modifiers
            // gives Error before validity is checked, a valid code gives Success, and any other
            // case gives Warning.
            val state = when {
                activePromoCode == null -> PromotionCode.State.Clear(discountAmount)
                invoice.modifiers.isEmpty() -> PromotionCode.State.Error(R.string.error_promo_code_invalid)
                invoice.isValidPromoCode(activePromoCode) -> PromotionCode.State.Success(discountAmount)
                else -> PromotionCode.State.Warning(R.string.error_promo_code_discount_applied)
            }

            // exchangeRate falls back to "0" when the invoice rates have no entry for the parcel
            // currency.
            CheckRateBillPaymentUiModel(
                containsNext = response.containsNext,
                depositAmount = c_2.z(invoice.depositAmount.amount, 2),
                depositCurrency = invoice.depositAmount.currency,
                transactionDepositAmount = response.transactionInfo.depositAmount.amount,
                receiveAmount = c_2.z(invoice.receiveAmount.amount, 2),
                receiveCurrency = invoice.receiveAmount.currency,
                feeAmount = c_2.z(invoice.feeAmount.amount, 2),
                feeCurrency = invoice.feeAmount.currency,
                taxAmount = c_2.z(invoice.taxAmount.amount, 2),
                taxCurrency = invoice.taxAmount.currency,
                taxRate = response.taxRate,
                exchangeRate = invoice.rates[currency] ?: "0",
                sellCurrency = currency,
                sendAmount = c_2.z(invoice.sendAmount.amount, 2),
                sendCurrency = invoice.sendAmount.currency,
                signature = response.signature,
                id = invoice.payout.payoutIdentifier,
                payoutLabel = invoice.payout.method,
                modifiers = invoice.modifiers.map { modifier ->
                    ModifierUiModel(
                        // Case-insensitive lookup of the modifier component, UNKNOWN when none matches
                        ModifierUiModel.ModifierType.values()
                            .firstOrNull { it.value.equals(modifier.component, ignoreCase = true) }
                            ?: ModifierUiModel.ModifierType.UNKNOWN,
                        modifier.description,
                        modifier.value,
                    )
                },
                promotionCodeUiModel = state,
                beneficiaryId = activePromoCode,
                country = countryName,
                selectedBeneficiaryType = selectedBeneficiaryType,
            ).run {
                // The model is pushed to uiModelSubject before it is stored in checkRateUiModel
                // and before updateCurrentRate runs.
                uiModelSubject.onNext(this)
                checkRateUiModel = this
                updateCurrentRate(true)
                // Only the quotation field changes here, so the maximum amount read below is still
                // the same value as before this copy.
                billPaymentParcel = billPaymentParcel.copy(
                    quotation = response.signature,
                )
            }

            parseAmount(invoice.depositAmount.amount).let { currentDeposit ->

                parseAmount(billPaymentParcel.maximumAmountPerTransactionAmount).let { maxTransferAmount ->
                    val availableBalance = parseAmount(this.walletBalance)

                    // The balance is checked first, so when both limits are exceeded only the
                    // balance error is sent. For example, deposit 150, balance 100 and maximum 120
                    // give InsufficientBalanceError. Deposit 110, balance 200 and maximum 100 give
                    // TransferPerTransactionMaxLimitError.
                    when {
                        // The comparisons are strict, so a deposit equal to the balance or to the
                        // maximum passes and sends no error.
                        currentDeposit > availableBalance ->
                            QuotationError.InsufficientBalanceError(Throwable())
                        currentDeposit > maxTransferAmount ->
                            QuotationError.TransferPerTransactionMaxLimitError(Throwable())
                        else -> null
                    }?.run(rateSubject::onError)
                }
            }
        }
    }
}

package app.recipient.ui

import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.RateDetailBinding
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout

/*
 * The address section of the recipient form as the form consumers name its views. The fragment
 * builds it as a variant 4 RateDetailBinding (see BaseRecipientFragment.getAddressBinding), whose
 * fields hold these views under the rate-detail names.
 */

val RateDetailBinding.aactilRecipientAddressType: AppAutoCompleteTextInputLayout
    get() = convertedAmountTitle as AppAutoCompleteTextInputLayout

/** The province drop-down. */
val RateDetailBinding.mmmFeesTitle: AppAutoCompleteTextInputLayout
    get() = convertedAmount as AppAutoCompleteTextInputLayout

/** The house number input. */
val RateDetailBinding.mmmTransferFeeTitle: AppEditTextInputLayout
    get() = feeTitle as AppEditTextInputLayout

/** The road or street input. */
val RateDetailBinding.mmmExchangeRate: AppEditTextInputLayout
    get() = rate as AppEditTextInputLayout

/** The district input. */
val RateDetailBinding.mmmFreeQuote: AppEditTextInputLayout
    get() = fee as AppEditTextInputLayout

/** The sub-district input. */
val RateDetailBinding.mmmTaxes: AppEditTextInputLayout
    get() = tax as AppEditTextInputLayout

/** The zip code input. */
val RateDetailBinding.mmmTax: AppEditTextInputLayout
    get() = taxTitle as AppEditTextInputLayout

val RateDetailBinding.clRecipientAddressInfo: LinearLayoutCompat
    get() = timeToMoney as LinearLayoutCompat

/** The drop-down's validity as the form consumers set it (null: neither valid nor invalid). */
var AppAutoCompleteTextInputLayout.valid: Boolean?
    get() = isValid()
    set(value) = setValid(value)

/** The recipient information section of the form, looked up afresh from the fragment's view. */
val com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment.recipientInfoBinding: databinding.RecipientInfoBinding
    get() = databinding.RecipientInfoBinding.bind(requireView())

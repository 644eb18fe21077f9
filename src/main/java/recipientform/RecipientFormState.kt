package recipientform

import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.parcelable.RecipientType

/**
 * A loaded recipient as d1.DispatchLambda kind 11 fills the edit
 * form with it: the destination (country, currency, deposit method), the recipient's type and
 * details, and the bank account fields.
 */
data class RecipientFormState(
    val countryCode: String,
    val countryName: String,
    val currency: String,
    val depositMethod: String,
    val recipientType: RecipientType,
    val recipientInfo: RecipientFormInput.RecipientInfo?,
    val relationship: String,
    val nationality: String,
    val accountNumber: String,
    val bankName: String,
    val branchName: String,
    val branchCode: String,
    val accountName: String,
    val accountType: String,
    val bankCity: String,
    val remark: String,
    val isAlipay: Boolean
)

package app.recipient.edit

import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod
import com.ralremex.passenger.data.model.uimodel.shared.getDataFromField
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel
import app.recipient.ui.RecipientFormViewModel.Companion.hasSingleDefaultValue
import io.reactivex.rxjava3.subjects.PublishSubject
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.parcelable.RecipientType

/*
 * The calls of EditRecipientCallback in the forms it writes them.
 */

/** An event subject written as a value: setting it emits the value; it holds none to read. */
var <T : Any> PublishSubject<T>.value: T?
    get() = null
    set(value) = onNext(value!!)

/** The payout text field model with the names the callback gives its arguments. */
fun PayoutTextInputUiModel(
    title: String,
    mapping: String,
    validatable: Boolean,
    inputPattern: String?,
    inputMasking: String?,
    defaultValue: String?,
    isAllCaps: Boolean
) = evlalin.PayoutTextInputUiModel(title, mapping, inputPattern, inputMasking, validatable, defaultValue, isAllCaps)

/** The saved value of the payout method for one field name (PayoutMethod.getDataFromField). */
fun getDataFromField(payoutMethod: PayoutMethod?, name: String?): String? = payoutMethod.getDataFromField(name)

/** True when the descriptors are exactly one, with a default value (see RecipientFormViewModel). */
fun EditRecipientViewModel.hasSingleDefaultValue(descriptors: List<PayoutFormData.FormDescriptor>): Boolean =
    descriptors.hasSingleDefaultValue()

/** The edit form's defaults with the names the callback gives its arguments. */
fun EditRecipientUiModel(
    currency: String,
    countryCode: String,
    recipientRegion: String,
    payoutMethod: String,
    recipientInfo: RecipientFormInput.RecipientInfo,
    type: RecipientType,
    relationship: String,
    countryOfOrigin: String,
    addressType: String,
    houseNumber: String,
    streetName: String,
    subDistrict: String,
    district: String,
    recipientCountry: String,
    recipientProvince: String,
    zipCode: String
) = recipient.edit.EditRecipientUiModel(
    currency, countryCode, recipientRegion, payoutMethod, recipientInfo, type, relationship,
    countryOfOrigin, addressType, houseNumber, streetName, subDistrict, district, recipientCountry,
    recipientProvince, zipCode
)

/** Whether the descriptor's input is all capitals (FormDescriptor.isAllCaps()), read as a property. */
val PayoutFormData.FormDescriptor.isAllCaps: Boolean get() = isAllCaps()

/* The bank and branch pickers of the payment-method section under the names the picker handler
 * (RecipientPaymentMethodHandler) uses. */
val databinding.RecipientPaymentMethodBinding.aactilRecipientPaymentMethodBank: com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
    get() = bankInput
val databinding.RecipientPaymentMethodBinding.aactilRecipientPaymentMethodBranch: com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
    get() = branchInput

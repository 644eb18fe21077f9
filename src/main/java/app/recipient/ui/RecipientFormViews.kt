package app.recipient.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import android.widget.TextView
import app.binding.FormBinding
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import databinding.RecipientInfoBinding
import databinding.RecipientPaymentMethodBinding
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

/**
 * The edit screen's name for the address country drop-down (variant 4's paymentMethod): the one
 * address drop-down whose picks load the country's subdivisions (DispatchConsumer kind 3). The
 * sub-district itself is a text input (tax) in the shared form.
 */
val RateDetailBinding.edtSubdistrict: View
    get() = paymentMethod

/* The recipient information section (BaseRecipientFragment.getInfoBinding) under the names the
 * form consumers use. */

val BaseRecipientFragment.recipientInfoBinding: RecipientInfoBinding
    get() = infoBinding

val RecipientInfoBinding.countryOfOrigin: AppAutoCompleteTextInputLayout get() = countryInput
val RecipientInfoBinding.relation: AppAutoCompleteTextInputLayout get() = relationInput
val RecipientInfoBinding.legalName: AppEditTextInputLayout get() = legalNameInput
val RecipientInfoBinding.companyName: AppEditTextInputLayout get() = companyNameInput
val RecipientInfoBinding.registrationTime: AppEditTextInputLayout get() = registrationDateInput
val RecipientInfoBinding.registrationNumber: AppEditTextInputLayout get() = registrationNumberInput
val RecipientInfoBinding.firstName: AppEditTextInputLayout get() = firstNameInput
val RecipientInfoBinding.lastName: AppEditTextInputLayout get() = lastNameInput
val RecipientInfoBinding.middleName: AppEditTextInputLayout get() = middleNameInput
val RecipientInfoBinding.nickname: AppEditTextInputLayout get() = nicknameInput

/* The form's own views (FormBinding) under the add screen's names. */

val FormBinding.btnSubmit: ProgressButton get() = submitButton
val FormBinding.btnAction: AppToolbar get() = toolbar
val FormBinding.actvUserType: AppAutoCompleteTextInputLayout get() = recipientTypeInput
val FormBinding.tvSelectRecipientCountryCurrency: TextView get() = tvAddRecipientCountryCurrency

/* The payment method section (BaseRecipientFragment.getPaymentMethodBinding) under the names the
 * add and edit screens and the consumers use. */

val BaseRecipientFragment.paymentBinding: RecipientPaymentMethodBinding
    get() = paymentMethodBinding

val RecipientPaymentMethodBinding.branchLayout: AppAutoCompleteTextInputLayout get() = branchInput
val RecipientPaymentMethodBinding.actvBank: AppAutoCompleteTextInputLayout get() = bankInput
val RecipientPaymentMethodBinding.actvBranch: AppAutoCompleteTextInputLayout get() = branchInput
val RecipientPaymentMethodBinding.edtBank: AppAutoCompleteTextInputLayout get() = bankInput
val RecipientPaymentMethodBinding.edtBranch: AppAutoCompleteTextInputLayout get() = branchInput
val RecipientPaymentMethodBinding.ivPayoutImage: AppCompatImageView get() = ivRecipientPaymentMethod
val RecipientPaymentMethodBinding.tvPaymentMethodName: TextView get() = tvRecipientPaymentMethod
val RecipientPaymentMethodBinding.llPayoutFields: LinearLayoutCompat get() = llRecipientPaymentMethod
val RecipientPaymentMethodBinding.lvAccountDetails: LinearLayoutCompat get() = llRecipientPaymentMethod

/* The fragment's schedulers and subscriptions under the add screen's names. */

fun BaseRecipientFragment.bindToLifecycle(): schedulers.SchedulersProvider = schedulers

val BaseRecipientFragment.compositeDisposable: disposables.CompositeDisposable
    get() = disposables

/* The recipient form under the names d1.DispatchLambda kind 11 (filling the edit form from a loaded
 * recipient) uses. */

val BaseRecipientFragment.countryProvider: world.WorldWrapper get() = worldWrapper
val BaseRecipientFragment.jodaTimeWrapper: time.JodaTimeWrapper get() = appUtils
val BaseRecipientFragment.bankBinding: databinding.RecipientBankBinding
    get() = databinding.RecipientBankBinding.bind(binding.root)

/** The recipient type's title (BaseRecipientFragment.setRecipientTypeTitle). */
fun BaseRecipientFragment.updateRecipientType(recipientType: com.ralremex.passenger.data.model.parcelable.RecipientType) =
    setRecipientTypeTitle(recipientType)

/** A drop-down's selection shown by its title. */
fun AppAutoCompleteTextInputLayout.setSelectedItem(title: String) = setSelectedTitle(title)

val RecipientPaymentMethodBinding.ivPaymentMethod: AppCompatImageView get() = ivRecipientPaymentMethod
val RecipientPaymentMethodBinding.tvPaymentMethod: TextView get() = tvRecipientPaymentMethod
val RecipientPaymentMethodBinding.actBankBranch: AppAutoCompleteTextInputLayout get() = branchInput

val RecipientInfoBinding.etLegalName: AppEditTextInputLayout get() = legalNameInput
val RecipientInfoBinding.etCompanyName: AppEditTextInputLayout get() = companyNameInput
val RecipientInfoBinding.etRegistrationNumber: AppEditTextInputLayout get() = registrationNumberInput
val RecipientInfoBinding.etRegistrationDate: AppEditTextInputLayout get() = registrationDateInput
val RecipientInfoBinding.etFirstName: AppEditTextInputLayout get() = firstNameInput
val RecipientInfoBinding.etMiddleName: AppEditTextInputLayout get() = middleNameInput
val RecipientInfoBinding.etLastName: AppEditTextInputLayout get() = lastNameInput
val RecipientInfoBinding.etNickname: AppEditTextInputLayout get() = nicknameInput
val RecipientInfoBinding.actRelationship: AppAutoCompleteTextInputLayout get() = relationInput
val RecipientInfoBinding.actNationality: AppAutoCompleteTextInputLayout get() = countryInput

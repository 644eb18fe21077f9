/*
 * Routes values from Rx streams to a recipient form: the action code given at construction picks
 * one branch of accept, which casts each emitted object to the type that branch expects. The text
 * branches take the string of b and write it into view-model state. Name fields go through
 * individual or company recipient info and updateRecipientInfo; address fields go through a copy
 * of recipientFormInput's current value fed back with onNext. Each then calls validateField for
 * the matching field. Other branches fill dropdowns, toggle buttons, hide sections and paint
 * validation results, leaving the first invalid view in fragment.rootView, which action 17 reads.
 */
package app.recipient.ui

import android.os.Handler
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.g_2
import app.ui2.findKeyByValue
import app.ui2.hideView
import app.validation.Validatable
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import kotlin.Pair
import rxbinding.textview.a_2
import rxbinding.textview.b
import io.reactivex.rxjava3.functions.Consumer

/**
 * Each instance serves one stream: action is fixed when it is built, so every value it receives
 * goes through the same branch of accept.
 */
class RecipientFieldConsumer(
    val fragment: BaseRecipientFragment,
    val action: Int
) : Consumer<Any> {

    /**
     * The casts are not checked against the action code: obj must have the type its branch expects
     * (action 16 needs a kotlin.Pair whose first is a List<String>), or accept throws
     * ClassCastException. The generic list casts check only List itself, so a wrong element type
     * fails later, where the elements are read.
     */
    override fun accept(obj: Any) {
        when (action) {
            0 -> (obj as a_2).handleFirstNameChange()
            1 -> (obj as a_2).handleHouseNumberChange()
            2 -> (obj as a_2).handleRoadOrStreetChange()
            3 -> (obj as a_2).handleSubDistrictChange()
            4 -> (obj as a_2).handleDistrictChange()
            5 -> (obj as a_2).handleZipCodeChange()
            6 -> (obj as a_2).handleCountryChange()
            7 -> (obj as a_2).handleMiddleNameChange()
            8 -> (obj as a_2).handleLastNameChange()
            9 -> (obj as a_2).handleNicknameChange()
            10 -> (obj as a_2).handleLegalNameChange()
            11 -> (obj as a_2).handleRegistrationNumberChange()
            12 -> (obj as a_2).handleCompanyNameChange()
            13 -> (obj as a_2).handleRelationChange()
            14 -> (obj as a_2).handleCountryOfOriginChange()
            15 -> (obj as a_2).handleAddressTypeChange()
            16 -> (obj as Pair<*, *>).updateAddressTypes()
            17 -> scrollToInvalidField()
            18 -> setUpCountriesOfOrigin(obj as List<String>)
            19 -> setUpCountries(obj as List<String>)
            20 -> setUpProvinces(obj as List<String>)
            21 -> (obj as Boolean).handleSubmitButtonState()
            22 -> hidePaymentMethods()
            23 -> (obj as List<RecipientFormInput.RecipientFormField>).handleFormFieldsChanges()
            else -> (obj as Boolean).handlePaymentMethodButtonState()
        }
    }

    private fun a_2.handleFirstNameChange() {
        // Assumes recipientActions is a RecipientViewModel; every handler repeats this cast and
        // throws ClassCastException if it is not.
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val firstName = b.toString()
        // The property is replaced with a copy, and that same object is then passed to
        // updateRecipientInfo, so the stored individual info and the pushed value stay in step.
        // Only firstName changes; the other fields keep their earlier values.
        recipientViewModel.individualRecipientInfo =
            recipientViewModel.individualRecipientInfo.copy(firstName = firstName)
        recipientViewModel.updateRecipientInfo(recipientViewModel.individualRecipientInfo)
        // Validation runs after the state update with the raw string, so an empty entry is
        // validated as well.
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.FirstName(firstName))
    }

    private fun a_2.handleHouseNumberChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val houseNumber = b.toString()
        val recipientFormInput = recipientViewModel.recipientFormInput
        // The !! requires recipientFormInput to hold a value already; if it is empty, a
        // NullPointerException is thrown before validation runs. onNext publishes a new copy
        // instead of changing the current one.
        recipientFormInput.onNext(recipientFormInput.value!!.copy(houseNumber = houseNumber))
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.HouseNumber(houseNumber))
    }

    private fun a_2.handleRoadOrStreetChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val streetName = b.toString()
        val recipientFormInput = recipientViewModel.recipientFormInput
        recipientFormInput.onNext(recipientFormInput.value!!.copy(roadOrStreet = streetName))
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.RoadOrStreet(streetName))
    }

    private fun a_2.handleSubDistrictChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val subDistrict = b.toString()
        val recipientFormInput = recipientViewModel.recipientFormInput
        recipientFormInput.onNext(recipientFormInput.value!!.copy(subDistrict = subDistrict))
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.SubDistrict(subDistrict))
    }

    private fun a_2.handleDistrictChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val district = b.toString()
        val recipientFormInput = recipientViewModel.recipientFormInput
        recipientFormInput.onNext(recipientFormInput.value!!.copy(district = district))
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.District(district))
    }

    private fun a_2.handleZipCodeChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val zipCode = b.toString()
        val recipientFormInput = recipientViewModel.recipientFormInput
        recipientFormInput.onNext(recipientFormInput.value!!.copy(zipCode = zipCode))
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.ZipCode(zipCode))
    }

    /**
     * This text is not stored here; fragment.onCountrySelected gets the raw string and handles the
     * change itself.
     */
    private fun a_2.handleCountryChange() = fragment.onCountrySelected(b.toString())

    private fun a_2.handleMiddleNameChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val middleName = b.toString()
        recipientViewModel.individualRecipientInfo =
            recipientViewModel.individualRecipientInfo.copy(middleName = middleName)
        recipientViewModel.updateRecipientInfo(recipientViewModel.individualRecipientInfo)
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.MiddleName(middleName))
    }

    private fun a_2.handleLastNameChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val lastName = b.toString()
        recipientViewModel.individualRecipientInfo =
            recipientViewModel.individualRecipientInfo.copy(lastName = lastName)
        recipientViewModel.updateRecipientInfo(recipientViewModel.individualRecipientInfo)
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.LastName(lastName))
    }

    /**
     * Nickname belongs to the individual info, so it follows the same copy, push and validate
     * steps as the other name fields.
     */
    private fun a_2.handleNicknameChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val nickname = b.toString()
        recipientViewModel.individualRecipientInfo =
            recipientViewModel.individualRecipientInfo.copy(nickname = nickname)
        recipientViewModel.updateRecipientInfo(recipientViewModel.individualRecipientInfo)
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.Nickname(nickname))
    }

    /**
     * Company fields replace companyRecipientInfo and push that object, so individualRecipientInfo
     * is left untouched by these edits.
     */
    private fun a_2.handleLegalNameChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val legalName = b.toString()
        recipientViewModel.companyRecipientInfo =
            recipientViewModel.companyRecipientInfo.copy(legalName = legalName)
        recipientViewModel.updateRecipientInfo(recipientViewModel.companyRecipientInfo)
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.LegalName(legalName))
    }

    private fun a_2.handleRegistrationNumberChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val registrationNumber = b.toString()
        recipientViewModel.companyRecipientInfo =
            recipientViewModel.companyRecipientInfo.copy(registrationNumber = registrationNumber)
        recipientViewModel.updateRecipientInfo(recipientViewModel.companyRecipientInfo)
        recipientViewModel.validateField(
            RecipientFormInput.RecipientFormField.RegistrationNumber(registrationNumber)
        )
    }

    private fun a_2.handleCompanyNameChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val companyName = b.toString()
        recipientViewModel.companyRecipientInfo =
            recipientViewModel.companyRecipientInfo.copy(companyName = companyName)
        recipientViewModel.updateRecipientInfo(recipientViewModel.companyRecipientInfo)
        recipientViewModel.validateField(RecipientFormInput.RecipientFormField.CompanyName(companyName))
    }

    private fun a_2.handleRelationChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val relationName = b.toString()
        // The form stores the key of the option whose label was entered
        val relation = recipientViewModel.relationOptions.value
            ?.firstOrNull { it.value == relationName }
            ?.key ?: ""
        val recipientFormInput = recipientViewModel.recipientFormInput
        recipientFormInput.onNext(recipientFormInput.value!!.copy(relation = relation))
        // The key falls back to "" when the options are null or no label matches, and that "" is
        // still written to the form. Validation is skipped only when the entered text is empty, so
        // a typed label that matches no option is validated with "".
        if (relationName.isNotEmpty()) {
            recipientViewModel.validateField(RecipientFormInput.RecipientFormField.Relation(relation))
        }
    }

    private fun a_2.handleCountryOfOriginChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val country = b.toString()
        // The form stores the code found for the entered name, not the name itself. The required
        // flag is copied from the view model on every change, so the stored input and the
        // validation call see the same rule.
        val countryCode = recipientViewModel.findCountryIsoCode(country)
        val recipientFormInput = recipientViewModel.recipientFormInput
        recipientFormInput.onNext(
            recipientFormInput.value!!.copy(
                countryOfOrigin = countryCode,
                isCountryOfOriginRequired = recipientViewModel.isCountryOfOriginRequired
            )
        )
        recipientViewModel.validateField(
            RecipientFormInput.RecipientFormField.CountryOfOrigin(
                countryCode,
                recipientViewModel.isCountryOfOriginRequired
            )
        )
    }

    private fun a_2.handleAddressTypeChange() {
        val recipientViewModel = fragment.viewModel.recipientActions as RecipientViewModel
        val addressTypeName = b.toString()
        val addressTypes = recipientViewModel.addressTypes
        // When addressTypes is null the change is dropped: no form update and no validation.
        // Otherwise the form stores the key found for the name, or "" if none matches, while
        // validation receives the displayed name rather than that key.
        if (addressTypes != null) {
            val addressType = addressTypes.findKeyByValue(addressTypeName) ?: ""
            val recipientFormInput = recipientViewModel.recipientFormInput
            recipientFormInput.onNext(recipientFormInput.value!!.copy(addressType = addressType))
            recipientViewModel.validateField(
                RecipientFormInput.RecipientFormField.AddressType(addressTypeName)
            )
        }
    }

    /**
     * Only first of the pair is read. An empty list hides the address-type field; a non-empty one
     * only refills its adapter and does not change its visibility.
     */
    private fun Pair<*, *>.updateAddressTypes() {
        val addressTypeNames = first as List<String>
        fragment.addressBinding.apply {
            if (addressTypeNames.isEmpty()) {
                aactilRecipientAddressType.hideView()
            } else {
                aactilRecipientAddressType.setStringAdapter(addressTypeNames)
            }
        }
    }

    private fun scrollToInvalidField() {
        // rootView holds whatever handleFormFieldsChanges chose last; when it is null, nothing is
        // posted.
        val invalidField = fragment.rootView
        if (invalidField != null) {
            val scrollView = fragment.binding.svAddRecipient
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. post queues the g_2 built from the scroll view, 2 and the field to run on a
            // later message, not right away.
            Handler().post(g_2(scrollView, 2, invalidField))
        }
    }

    private fun setUpCountriesOfOrigin(countries: List<String>) {
        // The adapter is filled before the fragment callback runs.
        fragment.recipientInfoBinding.countryOfOrigin.setStringAdapter(countries)
        fragment.onRecipientTypesLoaded(countries as List<com.ralremex.passenger.common.service.response.country.CountryResponse>)
    }

    private fun setUpCountries(countries: List<String>) {
        (fragment.addressBinding.paymentMethod as AppAutoCompleteTextInputLayout).apply {
            setStringAdapter(countries)
            // Passes null here, while setUpProvinces passes the id of this same paymentMethod view
            // when it sets up mmmFeesTitle.
            configureDropDown(null)
        }
    }

    private fun setUpProvinces(provinces: List<String>) {
        fragment.addressBinding.apply {
            mmmFeesTitle.setStringAdapter(provinces)
            mmmFeesTitle.configureDropDown(paymentMethod.id)
        }
    }

    /**
     * One flag drives both states: true shows loading and disables the button, false clears
     * loading and enables it.
     */
    private fun Boolean.handleSubmitButtonState() {
        fragment.binding.btnSubmit.apply {
            setLoading(this@handleSubmitButtonState)
            isEnabled = !this@handleSubmitButtonState
        }
    }

    /**
     * Hides the whole payment-method section; nothing in this class shows it again.
     */
    private fun hidePaymentMethods() {
        fragment.paymentMethodBinding.llRecipientPaymentMethod.hideView()
    }

    // Shows each field's validation state and remembers the first invalid view
    private fun List<RecipientFormInput.RecipientFormField>.handleFormFieldsChanges() {
        var nextFocusField: View? = null
        // The order of the list does not matter, since each field type updates only its own view,
        // and unmatched types fall through to else. Text inputs get both setValid and the error
        // message; the dropdown-style views get only a valid flag.
        forEach { field ->
            when (field) {
                is RecipientFormInput.RecipientFormField.FirstName -> {
                    fragment.recipientInfoBinding.firstName.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.MiddleName -> {
                    fragment.recipientInfoBinding.middleName.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.LastName -> {
                    fragment.recipientInfoBinding.lastName.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.Nickname -> {
                    fragment.recipientInfoBinding.nickname.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.LegalName -> {
                    fragment.recipientInfoBinding.legalName.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.RegistrationNumber -> {
                    fragment.recipientInfoBinding.registrationNumber.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.RegistrationTime -> {
                    // Like CompanyName below, this sets only the validity; an errorMessage carried
                    // by the field is not shown.
                    fragment.recipientInfoBinding.registrationTime.setValid(field.isValid)
                }

                is RecipientFormInput.RecipientFormField.CompanyName -> {
                    fragment.recipientInfoBinding.companyName.setValid(field.isValid)
                }

                is RecipientFormInput.RecipientFormField.Relation -> {
                    fragment.recipientInfoBinding.relation.apply {
                        // Invalid gives false and valid gives null, so a valid relation clears the
                        // marker. CountryOfOrigin and AddressType, by contrast, receive true
                        // directly.
                        valid = if (field.isValid.not()) {
                            field.isValid
                        } else {
                            null
                        }
                    }
                }

                is RecipientFormInput.RecipientFormField.CountryOfOrigin -> {
                    fragment.recipientInfoBinding.countryOfOrigin.valid = field.isValid
                }

                is RecipientFormInput.RecipientFormField.AddressType -> {
                    fragment.addressBinding.aactilRecipientAddressType.valid = field.isValid
                }

                is RecipientFormInput.RecipientFormField.HouseNumber -> {
                    fragment.addressBinding.mmmTransferFeeTitle.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.RoadOrStreet -> {
                    fragment.addressBinding.mmmExchangeRate.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.District -> {
                    fragment.addressBinding.mmmFreeQuote.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.SubDistrict -> {
                    fragment.addressBinding.mmmTaxes.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                is RecipientFormInput.RecipientFormField.CountryName -> {
                    (fragment.addressBinding.paymentMethod as AppAutoCompleteTextInputLayout).valid = field.isValid
                }

                is RecipientFormInput.RecipientFormField.Province -> {
                    fragment.addressBinding.mmmFeesTitle.valid = field.isValid
                }

                is RecipientFormInput.RecipientFormField.ZipCode -> {
                    fragment.addressBinding.mmmTax.apply {
                        setValid(field.isValid)
                        inputLayout.error = field.errorMessage
                    }
                }

                else -> {}
            }
        }
        // nextFocusField is never set inside the loop, so this resets rootView to null before the
        // search. If nothing invalid is found, it ends up null.
        fragment.rootView = nextFocusField
        fragment.recipientInfoBinding.apply {
            // The search order sets focus priority: individual section, company section, relation,
            // country of origin, payment-method section, then address section. The first hit stops
            // the search. Only direct children count, and only isValid == false, so a null
            // validity is skipped. For example, with relation invalid and a payment field invalid,
            // rootView becomes relation.
            if (clRecipientInfoIndividual.isVisible) {
                nextFocusField = clRecipientInfoIndividual.children.firstOrNull {
                    (it is Validatable) && it.isValid == false
                }
                fragment.rootView = nextFocusField
                if (nextFocusField != null) return
            }
            if (clRecipientInfoCompany.isVisible) {
                nextFocusField = clRecipientInfoCompany.children.firstOrNull {
                    (it is Validatable) && it.isValid == false
                }
                fragment.rootView = nextFocusField
                if (nextFocusField != null) return
            }
            // An invalid relation wins over everything later. Country of origin is chosen only
            // when its valid is exactly false; null or true moves on to the payment and address
            // search.
            if (relation.valid == false) {
                fragment.rootView = relation
            } else if (countryOfOrigin.valid != false) {
                // Payment children must also be visible to count, while address children below are
                // checked without a visibility test.
                fragment.paymentMethodBinding.llRecipientPaymentMethod.children.firstOrNull {
                    it.isVisible && it is Validatable && (it.isValid == false)
                }.let {
                    fragment.rootView = it
                    // return@apply leaves the apply block, which is the method's last statement,
                    // so the address section is not searched once a payment field is chosen.
                    if (it != null) return@apply
                }
                fragment.addressBinding.clRecipientAddressInfo.children.firstOrNull {
                    it is Validatable && (it.isValid == false)
                }.let {
                    fragment.rootView = it
                }
            } else {
                fragment.rootView = countryOfOrigin
            }
        }
    }

    /**
     * Walks only the direct children of the payment section. Edit-text layouts are validated with
     * their current text only when this flag is true; false leaves them as they are. A visible
     * autocomplete layout gets null when it holds a selected text and false otherwise, so this
     * pass never marks one true. Other child types are ignored.
     */
    private fun Boolean.handlePaymentMethodButtonState() = fragment.paymentMethodBinding.llRecipientPaymentMethod.children.forEach {
        if (it is AppEditTextInputLayout) {
            if (this) {
                fragment.validateInput(it, it.etEditTextInput.text.toString())
            }
        } else if ((it is AppAutoCompleteTextInputLayout) && it.isVisible) {
            it.valid = if (it.containsSelectedText) null else it.containsSelectedText
        }
    }
}

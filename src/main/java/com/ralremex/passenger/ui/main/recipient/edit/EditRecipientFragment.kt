package com.ralremex.passenger.ui.main.recipient.edit

import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.c_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import injection.FragmentDependencies
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.recipient.ui.*
import com.ralremex.passenger.ui.main.recipient.setLeftButtonListener
import evlalin.PayoutTextInputUiModel
import app.recipient.edit.EditRecipientFragmentArgs
import app.recipient.ui.RecipientFormViewModel
import viewevents.itemClicks
import viewext.hide

/**
 * Edit screen built on the shared recipient form. It reuses this fragment's view model as the
 * form's view model and hides the add-recipient type group.
 */
@AndroidEntryPoint
class EditRecipientFragment : Hilt_EditRecipientFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var isInitialized = false

    @Inject
    lateinit var dependencies: FragmentDependencies

    val viewModel: EditRecipientViewModel by viewModels()
    private val navArgs: EditRecipientFragmentArgs by navArgs()

    /**
     * super runs first so the base inputs exist before the toolbar title is set and the type group
     * is hidden.
     */
    override fun configureInputs() {
        super.configureInputs()
        with(binding) {
            toolbar.setTitle(getString(R.string.edit_recipient_title))
            gAddRecipientType.hide()
        }
    }

    /**
     * Each call appends one more payout input to lvAccountDetails. Calling it twice for the same
     * field shows the field twice.
     */
    override fun onRecipientLoaded(textInputType: PayoutTextInputUiModel) {

        val inputView = AppEditTextInputLayout(requireContext(), null).apply {
            val title = textInputType.title
            inputLayout.hint = title
            inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            mappingField = textInputType.mapping

            // Every text change is passed on together with this input view. The subscription is
            // held in disposables.
            disposables.add(
                l0_2.d(etEditTextInput, schedulers)
                    .subscribeBy(onNext = { text -> onEvlaLinChanged(this, text.text.toString()) })
            )

            textInputType.masking?.let {
                com.facebook.share.internal.d_2.a(this, it)
            }

            imeAction = EditorInfo.IME_ACTION_DONE
            textAllCaps = textInputType.allCaps

            val value = textInputType.value
            // setInput is only reached when c_2.n(value) passes. The !! relies on that check.
            if (c_2.n(value)) {
                setInput(value!!)
            }

            // the field the screen was opened for gets the focus
            if (title == navArgs.focusField && navArgs.focusField.isNotBlank()) {
                requestFocus()
            }
        }

        (paymentBinding.lvAccountDetails as LinearLayoutCompat).addView(inputView)
    }

    /**
     * Every emission of uiModelSubject fills the form again with the country list captured here.
     */
    override fun onRecipientTypesLoaded(listOfCountry: List<CountryResponse>) {
        disposables.add(
            viewModel.evlaLinState.uiModelSubject
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = { uiModel -> populateRecipient(uiModel, listOfCountry) })
        )
    }

    override fun bindInputObservers() {
        super.bindInputObservers()
        binding.toolbar.setLeftButtonListener {
            findNavController().navigateUp()
        }
        val addressForm = addressBinding
        disposables.add(
            (addressForm.edtSubdistrict as AppAutoCompleteTextInputLayout).actvAppAutocompleteTextView
                .itemClicks(schedulers)
                .subscribe { item -> onAddressItemSelected(addressForm, item) }
        )
    }

    override fun bindViewModelStreams() {
        super.bindViewModelStreams()

        disposables.add(
            viewModel.evlaLinState.banksSubject
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = { banks -> populateBanks(banks) })
        )

        disposables.add(
            viewModel.evlaLinState.branchesSubject
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = { branches -> populateBranches(branches) })
        )

        // resultSubject only emits after a successful update, so the screen closes after saving.
        disposables.add(
            viewModel.evlaLinState.resultSubject
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = { findNavController().navigateUp() })
        )
    }

    /** A typed payout value is validated like every form input (BaseRecipientFragment.validateInput). */
    fun onEvlaLinChanged(input: AppEditTextInputLayout, text: String) = validateInput(input, text)

    /** The bank list and its preselected index go to the bank picker (handler 0). */
    fun populateBanks(banks: Pair<*, *>) = app.recipient.edit.RecipientPaymentMethodHandler(this, 0).invoke(banks)

    /** The branch list and its preselected index go to the branch picker (handler 1). */
    fun populateBranches(branches: Pair<*, *>) = app.recipient.edit.RecipientPaymentMethodHandler(this, 1).invoke(branches)

    /**
     * Fills the address inputs with the loaded recipient (the inputs RecipientFieldConsumer
     * kinds 1 to 5 read back; the province goes to its drop-down). The country list is the one the
     * form was loaded with.
     */
    fun populateRecipient(uiModel: recipient.edit.EditRecipientUiModel, listOfCountry: List<CountryResponse>) {
        val address = addressBinding
        (address.feeTitle as AppEditTextInputLayout).setInput(uiModel.houseNumber)
        (address.rate as AppEditTextInputLayout).setInput(uiModel.streetName)
        (address.tax as AppEditTextInputLayout).setInput(uiModel.subDistrict)
        (address.edtSubdistrict as AppAutoCompleteTextInputLayout).setSelectedTitle(uiModel.recipientCountry)
        (address.fee as AppEditTextInputLayout).setInput(uiModel.district)
        (address.taxTitle as AppEditTextInputLayout).setInput(uiModel.zipCode)
        (address.convertedAmount as AppAutoCompleteTextInputLayout).setSelectedTitle(uiModel.recipientProvince)
        // The recipient's names, as the older form's filler (d1.DispatchLambda kind 11, whose
        // state also carries bank fields this form no longer has) puts them into the inputs.
        val info = recipientInfoBinding
        when (val recipientInfo = uiModel.recipientInfo) {
            is com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientInfo.IndividualRecipientInfo -> {
                info.etFirstName.setInput(recipientInfo.firstName)
                recipientInfo.middleName?.let { info.etMiddleName.setInput(it) }
                info.etLastName.setInput(recipientInfo.lastName)
                info.etNickname.setInput(recipientInfo.nickname)
            }
            is com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientInfo.CompanyRecipientInfo -> {
                info.etLegalName.setInput(recipientInfo.legalName)
                info.etCompanyName.setInput(recipientInfo.companyName)
                info.etRegistrationNumber.setInput(recipientInfo.registrationNumber)
            }
            else -> {}
        }
        // The drop-downs show the loaded relation, country of origin and address type, as the
        // older filler selects them: their text changes put the keys and the ISO code into the
        // form (RecipientFieldConsumer kinds 13 to 15), after the empty texts the inputs start with.
        viewModel.relationOptions.value?.firstOrNull { it.key == c_2.v(uiModel.relation) }
            ?.let { info.relation.setSelectedTitle(it.value) }
        info.countryOfOrigin.setSelectedTitle(uiModel.countryOfOrigin)
        viewModel.addressTypesSubject.value?.let { address.aactilRecipientAddressType.setSelectedTitle(it.second) }
    }

    /**
     * A country picked from the address country drop-down goes to DispatchConsumer kind 3
     * (loads its subdivisions; after the first pick the province is cleared) as the picked text.
     */
    fun onAddressItemSelected(addressForm: app.binding.RateDetailBinding, item: Any) {
        val country = (addressForm.edtSubdistrict as AppAutoCompleteTextInputLayout).actvAppAutocompleteTextView
        app.recipient.ui.DispatchConsumer(this, 3, addressForm)
            .accept(rxbinding.textview.TextViewTextChangeEvent(country, item.toString(), 0, 0, item.toString().length))
    }

    override fun createViewModel(): RecipientFormViewModel {
        return viewModel
    }

    /**
     * The text is looked up among the bank items. A miss, or an item that is not a BankResponse,
     * passes null. The branch image and the branch selection are cleared either way.
     */
    override fun onCountrySelected(text: String) {
        with(paymentBinding) {
            viewModel.formInputState.onBankSelected(
                (edtBank as AppAutoCompleteTextInputLayout).findItem(text) as? BankResponse
            )
            (edtBranch as AppAutoCompleteTextInputLayout).clearImage()
        }
        viewModel.formInputState.onBranchSelected(null)
    }

    // The navigator Hilt_EditRecipientFragment injects (FragmentModule.newTertiaryFactory).
    @Inject
    lateinit var binding2: app.onboarding.navigation.TransactionNavigator
}

/*
 * Drives the add-recipient screen: it fills the header and payment-method views from the
 * navigation-argument parcel, builds one text input per payout field, and ties user input and
 * view-model relays together. Each override calls its superclass version first and then adds
 * screen-specific setup. Relays from AddRecipientViewModel are subscribed on a background
 * scheduler, observed on the main thread and drawn into the bank, branch and user-type dropdowns.
 * Dropdown picks and text edits are pushed back into the view model's form relays. All
 * subscriptions go into compositeDisposable, and a finished creation navigates back up.
 */
package com.ralremex.passenger.ui.main.recipient.add

import app.ui.recipient.AddRecipientFragmentArgs
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.facebook.share.internal.d_2
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.play.core.appupdate.m_2
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FormBinding as FragmentAddRecipientBinding
import app.recipient.ui.*
import dependencies.InjectedDependency
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import com.ralremex.passenger.ui.main.recipient.setLeftButtonListener
import main.MainViewModel
import recipient.BaseRecipientViewModel
import rxview.autoCompleteTextViewChanges
import schedulers.SchedulerProvider
import evlalin.PayoutTextInputUiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import viewext.disable
import viewext.enable
import viewext.gone
import viewext.visible

@AndroidEntryPoint
class AddRecipientFragment : Hilt_AddRecipientFragment() {

    @Inject
    lateinit var injectedDependency: InjectedDependency

    /** The select-payout navigator, under the name Hilt_AddRecipientFragment sets. */
    lateinit var viewBinding: app.navigation.actions.Navigator

    /**
     * Scoped to this fragment; AddRecipientViewModel reads its parcel from a SavedStateHandle,
     * which the viewModels delegate fills from this fragment's arguments, so both sides work from
     * the same parcel.
     */
    private val addRecipientViewModel by viewModels<AddRecipientViewModel>()

    /**
     * Navigation arguments; the addRecipientParcel inside supplies the country code, currency,
     * payout method and destination id used below.
     */
    private val recipientViewModel: AddRecipientFragmentArgs by navArgs()

    override fun configureInputs() {
        super.configureInputs()
        with(binding as FragmentAddRecipientBinding) {
            val recipientParcel = recipientViewModel.addRecipientParcel

            // Sets the country flag from the parcel's country code through MainViewModel's flag
            // lookup.
            d_2.i(
                ivAddRecipientCountryFlag,
                (mainViewModel as MainViewModel).getFlagResource(recipientParcel.countryCode)
            )
            // The title combines the country text for the code with the currency uppercased, so a
            // parcel currency of "usd" shows as "USD".
            tvSelectRecipientCountryCurrency.text =
                getString(
                    R.string.select_recipient_country_currency,
                    m_2.e(recipientParcel.countryCode, mainViewModel),
                    recipientParcel.currency.uppercase(Locale.getDefault())
                )

            getPaymentMethodBinding().ivPayoutImage.setImageResource(recipientParcel.paymentMethodImageRes)
            val payoutMethod = recipientParcel.payoutMethod
            getPaymentMethodBinding().tvPaymentMethodName.text =
                m_2.j(requireContext(), payoutMethod)

            // recipientFormHandler is the view model itself. The relay holds an immutable value,
            // so the destination id is set by copying the current value and accepting the copy,
            // which emits it to subscribers.
            val recipientFormHandler = addRecipientViewModel.recipientFormHandler
            val destinationId = recipientParcel.destinationId
            val recipientFormInput = recipientFormHandler.recipientFormInput
            recipientFormInput.accept(recipientFormInput.value.copy(destinationId = destinationId))

            //the user type can only be picked from the dropdown
            actvUserType.apply {
                // Not focusable and TYPE_NULL, so no keyboard opens; a value reaches the view
                // model only through the item-click listener set in bindInputObservers.
                isFocusable = false
                inputType = InputType.TYPE_NULL
            }
        }
    }

    fun getViewModelInstance(): AddRecipientViewModel = addRecipientViewModel

    /**
     * Each call appends a new AppEditTextInputLayout to llPayoutFields, so the fields appear in
     * the order the models arrive.
     */
    override fun onRecipientLoaded(textInputType: PayoutTextInputUiModel) {
        getPaymentMethodBinding().llPayoutFields.addView(
            AppEditTextInputLayout(requireContext(), null).apply {
                inputLayout.hint = textInputType.title
                inputLayout.endIconMode = END_ICON_NONE

                // The mapping key links this view to its descriptor and is the key used when the
                // typed text is written into payoutFormInput.
                mappingField = textInputType.mapping

                // Every text change writes the full current text into the payout form's current
                // value under this field's mapping; the subscription lives in compositeDisposable.
                compositeDisposable.add(
                    l0_2.d(etEditTextInput, bindToLifecycle())
                        .subscribeBy(onNext = {
                            addRecipientViewModel.payoutFormHandler.payoutFormInput.value
                                .updateFormInputValueByMapping(mappingField, it.text.toString())
                        })
                )

                //set masking
                textInputType.masking?.let {
                    // Masking is applied only when the model carries one; a null masking leaves
                    // the input plain.
                    d_2.a(this, it)
                }

                //set ime action
                imeAction = EditorInfo.IME_ACTION_DONE

                //enable/disable all-cap
                textAllCaps = textInputType.allCaps
            }
        )
    }

    /**
     * Enables the city dropdown only for the alipay method in country CN, the same condition the
     * view model stores in isCnAlipay. Every other country or method disables it and hides the
     * warning. The passed list is not read.
     */
    override fun onRecipientTypesLoaded(listOfCountry: List<CountryResponse>) {
        val recipientParcel = recipientViewModel.addRecipientParcel
        //show city dropdown for alipay
        if (recipientParcel.payoutMethod == "alipay" &&
            recipientParcel.countryCode == "CN"
        ) {
            // The city options come from the same country-code lookup used for the header title.
            getInfoBinding().actvCity.setInputLayouts(
                m_2.e(recipientParcel.countryCode, mainViewModel)
            )
            getInfoBinding().actvCity.apply {
                this.ilLayoutAutoComplete.enable()
                this.tvTitle.enable()
                this.rootView.enable()
            }

            //add warning text
            getPaymentMethodBinding().tvAlipayWarning.visible()
        }
        //hide warning text
        else {
            // Disabling the layout, title and root together keeps the whole city block inert,
            // mirroring the three enable calls above.
            getPaymentMethodBinding().tvAlipayWarning.gone()
            getInfoBinding().actvCity.apply {
                this.ilLayoutAutoComplete.disable()
                this.tvTitle.disable()
                this.rootView.disable()
            }
        }
    }

    override fun bindInputObservers() {
        super.bindInputObservers()
        with(binding as FragmentAddRecipientBinding) {

            // The left button starts submission; the view model decides between creating the
            // beneficiary and marking the form as submitted.
            btnAction.setLeftButtonListener {
                addRecipientViewModel.onActionButtonSubmitted()
            }

            val actvUserType = (binding as FragmentAddRecipientBinding).actvUserType.actvAppAutocompleteTextView
            // Items that are not a RecipientType are ignored. A valid pick is pushed into
            // _recipientType, and the relationship options are recomputed for it.
            actvUserType.setOnItemClickListener { _, _, position, _ ->
                (actvUserType.adapter.getItem(position) as? RecipientType)?.let { selectedRecipientType ->
                    addRecipientViewModel._recipientType.accept(selectedRecipientType)
                    addRecipientViewModel.updateRelationshipTypes()
                }
            }

            val addressBinding = getAddressBinding()
            // A picked address country loads its provinces and clears the province (DispatchConsumer kind 2).
            compositeDisposable.add(
                format.AmountFormatter.itemSelections((addressBinding.paymentMethod as com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout).actvAppAutocompleteTextView, schedulers)
                    .subscribe(DispatchConsumer(this@AddRecipientFragment, 2, addressBinding))
            )
            // Each change of the bank text calls onCountrySelected with the current text, which
            // resolves the bank and clears the branch.
            compositeDisposable.add(
                addressBinding.actvBank.actvAppAutocompleteTextView
                    .autoCompleteTextViewChanges(bindToLifecycle())
                    .subscribe {
                        onCountrySelected(
                            addressBinding.actvBank.actvAppAutocompleteTextView.text.toString()
                        )
                    }
            )
        }
    }

    /**
     * Every stream here follows one pattern: subscribe on the background scheduler, observe on the
     * main thread, and add the disposable to compositeDisposable.
     */
    override fun bindViewModelStreams() {
        super.bindViewModelStreams()
        val banks = addRecipientViewModel.payoutFormHandler._banks
        bindToLifecycle()
        val banksInBackground = banks.subscribeOn(SchedulerProvider.background())
        bindToLifecycle()
        // _banks is a BehaviorRelay, so a bank list fetched before this subscription is replayed
        // and still fills the bank dropdown.
        val banksDisposable = banksInBackground.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { listOfBanks ->
                getPaymentMethodBinding().actvBank.setInputLayouts(listOfBanks)
            })
        val disposables = compositeDisposable
        disposables.add(banksDisposable)

        val branches = addRecipientViewModel.payoutFormHandler._branches
        bindToLifecycle()
        val branchesInBackground = branches.subscribeOn(SchedulerProvider.background())
        bindToLifecycle()
        // Branch lists arrive only after a bank is picked, since the view model fetches them per
        // bank.
        disposables.add(
            branchesInBackground.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { listOfBranches ->
                    getPaymentMethodBinding().actvBranch.setInputLayouts(listOfBranches)
                })
        )

        val finishAddingRecipient = addRecipientViewModel.payoutFormHandler._finishAddingRecipient
        bindToLifecycle()
        val finishInBackground = finishAddingRecipient.subscribeOn(SchedulerProvider.background())
        bindToLifecycle()
        // _finishAddingRecipient is a PublishRelay emitted after a successful creation; this
        // screen then pops itself.
        disposables.add(
            finishInBackground.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    findNavController().navigateUp()
                })
        )

        val recipientTypes = addRecipientViewModel.payoutFormHandler._recipientTypes
        bindToLifecycle()
        val recipientTypesInBackground = recipientTypes.subscribeOn(SchedulerProvider.background())
        bindToLifecycle()
        // Fills the user-type dropdown with the types taken from the parcel.
        disposables.add(
            recipientTypesInBackground.observeOn(AndroidSchedulers.mainThread())
                .subscribe { types ->
                    (binding as FragmentAddRecipientBinding).actvUserType.setInputLayouts(types)
                }
        )

        val recipientType = addRecipientViewModel.payoutFormHandler._recipientType
        bindToLifecycle()
        val recipientTypeInBackground = recipientType.subscribeOn(SchedulerProvider.background())
        bindToLifecycle()
        // Any recipient type emission, including the initial one set from the parcel, recomputes
        // the relationship options.
        disposables.add(
            recipientTypeInBackground.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    addRecipientViewModel.updateRelationshipTypes()
                }
        )
    }

    /**
     * The base class works against this view model through the BaseRecipientViewModel type.
     */
    override fun getViewModel(): BaseRecipientViewModel = addRecipientViewModel

    /**
     * Resolves the typed text to a bank through the bank dropdown's displayTitle. Text that does
     * not match a BankResponse yields null, and updateBranchId then only clears loading. The
     * branch view and branch list are cleared afterwards, so a branch chosen for the previous bank
     * does not remain.
     */
    override fun onCountrySelected(text: String) {
        addRecipientViewModel.recipientFormHandler.updateBranchId(
            (getPaymentMethodBinding().actvBank.displayTitle(text) as? BankResponse)
        )

        getPaymentMethodBinding().actvBranch.resetAutoCompleteTextView()

        addRecipientViewModel.recipientFormHandler.updateBranches(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Loads the country list, payout form constants and the recipient with id recipientId together
 * when constructed, then hands the three results to onFormLoaded. The fragment reads the state
 * through BehaviorSubjects, which replay their latest value, and PublishSubjects, which only reach
 * current subscribers. formInputState and evlaLinState are both this instance. refresh submits the
 * update once the recipient form is complete and canSubmit is set. onBankSelected writes the bank
 * into the payout form and fetches that bank's branches.
 */
package com.ralremex.passenger.ui.main.recipient.edit

import worldimpl.DefaultWorldWrapper as GlobalTracker
import androidx.lifecycle.SavedStateHandle
import app.beneficiary.UpdateBeneficiaryUseCase
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.data.model.form.PayoutFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.toUpdateBeneficiaryUseCaseInput
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import lookup.FinLookupUseCase
import message.MessageProvider
import evlalin.PayoutTextInputUiModel
import recipient.GetRecipientUseCase
import app.recipient.ui.DataSourceProvider
import app.recipient.ui.LookupService
import app.recipient.ui.RecipientFormViewModel
import rx.SchedulerProvider
import world.WorldWrapper as Tracker
import belmevo.BelmeVoUseCase
import usecase.GetCountryListUseCase
import usecase.GetPayoutFormUseCase
import validation.ValidationResult

/**
 * One instance serves as both the recipient lookup service and the payout data source, through
 * formInputState and evlaLinState.
 */
class EditRecipientViewModel @Inject constructor(
    getRecipientUseCase: GetRecipientUseCase,
    getPayoutFormUseCase: GetPayoutFormUseCase,
    getCountriesUseCase: GetCountryListUseCase,
    belmeVoUseCase: app.asset.errors.DistrictFetcher,
    // for editing of bene
    val updateRecipientUseCase: UpdateBeneficiaryUseCase,
    val fetchBanksUseCase: FinLookupUseCase,
    val fetchBranchesUseCase: FinLookupUseCase,
    val lookupUseCase: FinLookupUseCase,
    messageProvider: BelmeVoUseCase,
    tracker: GlobalTracker,
    schedulers: SchedulerProvider,
    state: SavedStateHandle,
) : RecipientFormViewModel(
    belmeVoUseCase,
    messageProvider
) {

    // form
    var canSubmit = false
    /**
     * Must be assigned before lookup or onBankSelected runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payoutFormData: PayoutFormData
    lateinit var payoutMethod: PayoutMethod

    // tracker
    val tracker: Tracker = tracker

    /**
     * Both aliases point at this instance, so the fragment's formInputState and evlaLinState calls
     * reach these same subjects and methods.
     */
    val formInputState: EditRecipientViewModel = this
    val evlaLinState: EditRecipientViewModel = this

    // act as Data Sources
    val banksSubject: MutableValue<Pair<List<Any>, Int>> = MutableValue.create()
    /**
     * BehaviorSubjects, so a screen that subscribes later still gets the latest list and selected
     * index.
     */
    val branchesSubject: MutableValue<Pair<List<Any>, Int>> = MutableValue.create()

    // form layout
    val uiModelSubject: MutableValue<recipient.edit.EditRecipientUiModel> = MutableValue.create()
    val addressTypesSubject: MutableValue<Pair<List<String>, String>> = MutableValue.create()
    /**
     * PublishSubject: only current subscribers see a successful update, and the fragment navigates
     * up when it emits.
     */
    val resultSubject = ErrorObserver.create<Unit>()
    val payoutInputsSubject: MutableValue<List<PayoutTextInputUiModel>> = MutableValue.create()
    val hidePayoutDetailsSubject = ErrorObserver.create<Unit>()

    // state management
    val recipientId = state.get<String>("recipientId") ?: ""

    /**
     * The payout input subscription is added before the loads start, so canSubmit follows every
     * payout form emission from the start.
     */
    init {
        // canSubmit is recomputed on each emission and is true only while mapFormat gives a
        // non-empty result.
        addDisposable(
            payoutFormInput
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = { input -> canSubmit = input.mapFormat().isNotEmpty() })
        )

        val countriesSingle = getCountriesUseCase.execute(Unit)
        val payoutFormSingle = getPayoutFormUseCase.execute(Unit)
        // An absent recipientId in the saved state gives an empty id here.
        val recipientSingle = getRecipientUseCase.execute(recipientId)

        // Single.zip waits for all three; if any one fails, handleError gets the first error and
        // onFormLoaded is not called.
        addDisposable(
            Single.zip(
                countriesSingle,
                payoutFormSingle,
                recipientSingle,
            ) { countryList, payoutForm, recipient ->
                Triple(countryList, payoutForm, recipient)
            }.subscribeBy(
                onError = { handleError(it) },
                onSuccess = { onFormLoaded(it) }
            )
        )
    }

    fun emitPreselectedAddressType(preselectedAddressType: String) {
        // Emits nothing while addressTypes is null or empty.
        addressTypes?.takeIf { it.isNotEmpty() }?.let { types ->
            val list = types.values.toList()
            // getValue throws NoSuchElementException for an unknown key; e.g. types {home=Home,
            // work=Work} with "work" emits ([Home, Work], Work).
            val selected = types.getValue(preselectedAddressType) as String
            addressTypesSubject.dispatch(Pair(list, selected))
        }
    }

    override fun lookup(mapping: String, value: String): Maybe<ValidationResult> {
        // Throws IllegalArgumentException when no form descriptor has this mapping.
        val descriptor = requireNotNull(
            payoutFormData.formDescriptors.firstOrNull { it.mapping == mapping }
        )
        // empty values fail, a set pattern has to match before the remote validation
        return if (value.isEmpty()) {
            // Fails without any remote call.
            Maybe.just(ValidationResult(false, null))
        } else if (!descriptor.pattern.isNullOrEmpty() && !c_2.B(descriptor.pattern, value)) {
            // This branch is only reached when the c_2.B check is false, so the result is always a
            // failure.
            Maybe.just(ValidationResult(c_2.B(descriptor.pattern, value), null))
        } else {
            // Only values that are non-empty and pass any set pattern reach the field validation,
            // with the descriptor's name and validatable flag.
            validateField(descriptor.name, value, descriptor.validatable)
        }
    }

    override fun getPrimarySource(): MutableValue<Pair<List<String>, String>> = addressTypesSubject
    override fun getSecondarySource(): ErrorObserver<Unit> = hidePayoutDetailsSubject
    override fun getTertiarySource(): MutableValue<List<PayoutTextInputUiModel>> =
        payoutInputsSubject

    /**
     * Each emission of the country list becomes the list of its names.
     */
    override fun getUpdates(): Observable<*> {
        return countries.map({ list: List<CountryResponse> -> list.map { it.name } })
    }

    override fun refresh() {
        // Errors are shown first, so a rejected submit displays what is missing.
        showInputErrors.dispatch(true)

        // Throws if the recipient form has no value yet.
        val recipientDetail = recipientFormInput.value as RecipientFormInput
        if (isComplete(recipientDetail) && canSubmit) {
            val payoutDetails = (payoutFormInput.value as PayoutFormInput).mapFormat()
            val input = recipientDetail.toUpdateBeneficiaryUseCaseInput(recipientId, payoutDetails)

            // Loading turns on at subscribe time, and doFinally turns it off after success, error
            // or disposal.
            addDisposable(
                ((updateRecipientUseCase.execute(input)).doOnSubscribe({ setLoading(true) })).doFinally({ setLoading(false) }).subscribeBy(
                    onError = { handleError(it) },
                    onSuccess = { resultSubject.onNext(Unit) }
                )
            )
            // Returns so a started submit does not also emit invalidInput.
            return
        }
        // Reached when the recipient form is incomplete or the payout details are empty.
        invalidInput.dispatch(Unit)
    }

    override val recipientActions: LookupService get() = formInputState
    override val payoutActions: DataSourceProvider get() = evlaLinState

    /**
     * Gives an empty string when the countries are not loaded yet or no country has that ISO code.
     */
    fun getCountryName(code: String): String =
        countries.value?.firstOrNull { it.isoCode == code }?.name.orEmpty()

    fun onBankSelected(bank: BankResponse?) {
        // Errors are hidden even when the bank is null.
        showInputErrors.dispatch(false)

        when (bank) {
            // A null bank leaves the payout form and branches untouched.
            null -> return
            else -> {
                // update form details
                val formInput = payoutFormInput.value!!
                    .copy(bankCode = bank.code, bankName = bank.name)
                // The dynamic inputs are added to the copy before it is emitted, so subscribers
                // get the bank and its inputs together.
                formInput.addDynamicInputWithTermination(payoutMethod.method, bank)

                payoutFormInput.dispatch(formInput)

                // A missing collection id is sent as an empty string.
                val finCollectionId = payoutFormData.finCollectionId.orEmpty()
                // Branches are fetched for the pair (collection id, bank id), and the result goes
                // to callback kind 8.
                addDisposable(
                    ((fetchBranchesUseCase.execute(Pair(finCollectionId, bank.id))).doOnSubscribe({ setLoading(true) })).doFinally({ setLoading(false) }).subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { branches -> app.recipient.edit.EditRecipientCallback(this, 8).invoke(branches) }
                    )
                )
            }
        }
    }

    /** The destination lookup under the name the form-loaded callback reads (a destination's requirements). */
    val fetchCountriesUseCase: FinLookupUseCase = lookupUseCase

    /** The countries, constants and recipient loaded together fill the form (callback kind 4). */
    fun onFormLoaded(result: Triple<List<CountryResponse>, com.ralremex.passenger.common.service.response.constant.ConstantResponse, com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse>) =
        app.recipient.edit.EditRecipientCallback(this, 4).invoke(result)

    /** A failed update is handled like every other error of the form (handleError). */
    fun onSubmitRecipientFailed(error: Throwable) = handleError(error)
}

package recipient

import app.recipient.ui.DataSourceProvider
import app.recipient.ui.LookupService
import app.recipient.ui.RecipientFormViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInputKt
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import evlalin.PayoutTextInputUiModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import app.asset.errors.DistrictFetcher
import app.data.mapper.ResponseMapper
import belmevo.BelmeVoInput
import belmevo.BelmeVoUseCase
import io.reactivex.rxjava3.core.Single
import validation.ValidationResult

/**
 * The recipient form view model (app.recipient.ui.RecipientFormViewModel) under the name the
 * add-recipient view model extends: it takes the same pair (the country subdivision fetcher and
 * the FIN validation use case), its form handlers are the form's recipient and payout actions, and
 * the shared form (BaseRecipientFragment) reaches the add screen's relays through them.
 */
abstract class BaseRecipientViewModel(
    countryRepository: DistrictFetcher,
    val finValidation: BelmeVoUseCase
) : RecipientFormViewModel(countryRepository, finValidation) {

    abstract val recipientFormHandler: BaseRecipientViewModel
    abstract val payoutFormHandler: BaseRecipientViewModel

    val formCompletion: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val loading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /** An incomplete form's submit: the form's fieldErrorEvents, which scroll to the first invalid field. */
    val formSubmitted: Subject<Unit> get() = fieldErrorEvents

    /** The form's relation options (relationOptions), which the add screen fills per recipient type. */
    val relationshipTypeOptions: BehaviorSubject<List<OptionItemUiModel>> get() = relationOptions

    /** A subject of the form handed a value as the add screen hands values to its relays. */
    fun <T : Any> Subject<T>.accept(value: T) = onNext(value)

    var isCnAlipay: Boolean = false

    abstract fun validateInput(mapping: String, value: String): Maybe<ValidationResult>
    abstract fun getAllPayoutTypesAndAddressObservable(): BehaviorRelay<Any>
    abstract fun getHidePayoutDetails(): PublishRelay<Unit>
    abstract fun getPayoutTextInputUiModelListObservable(): BehaviorRelay<List<PayoutTextInputUiModel>>
    abstract fun getFormCompletionObservable(): Observable<Boolean>
    abstract fun onActionButtonSubmitted()

    override val recipientActions: LookupService get() = recipientFormHandler
    override val payoutActions: DataSourceProvider get() = payoutFormHandler

    /** A payout input's value checked against its descriptor (validateInput). */
    override fun lookup(first: String, second: String): Maybe<*> = validateInput(first, second)

    /** The form's submit (the save button): onActionButtonSubmitted. */
    override fun refresh() = onActionButtonSubmitted()

    /**
     * The address type names and the preselected one; the types by key are kept (countryMap, the
     * form's addressTypes) so that a picked name is stored as its key.
     */
    override fun getPrimarySource(): Observable<*> = getAllPayoutTypesAndAddressObservable().map { types ->
        val (typesByKey, preselection) = types as Pair<*, *>
        countryMap = typesByKey as Map<*, *>
        Pair(typesByKey.values.toList(), preselection)
    }

    override fun getSecondarySource(): Observable<*> = getHidePayoutDetails()

    /** The payout inputs built from the destination's descriptors. */
    override fun getTertiarySource(): Observable<*> = getPayoutTextInputUiModelListObservable()

    /** The names of the loaded countries (the country of origin drop-down). */
    override fun getUpdates(): Observable<*> = countriesState.map { list -> list.map { it.name } }

    /** True when every validated field of the recipient form input is valid. */
    fun validateForm(input: RecipientFormInput?): Boolean =
        RecipientFormInputKt.getValidatedFields(input).all { it.isValid }

    /**
     * Checks the value remotely when the descriptor asks for it, as the bill payment form does: the
     * FIN validation use case, its result mapped by ResponseMapper kind 20; otherwise completes empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun validateRemotely(name: String, value: String, validatable: Boolean): Maybe<ValidationResult> =
        if (validatable) {
            (finValidation.execute(BelmeVoInput(name, value, null)) as Single<Any>)
                .flatMapMaybe { ResponseMapper(20).apply(it) as Maybe<ValidationResult> }
        } else Maybe.empty()

    /** A branch list change clears the selected branch, back to the "-" placeholder. */
    fun updateBranches(branches: List<BankResponse>?) {
        payoutFormInput.accept(payoutFormInput.value.copy(branchCode = "-", branchName = "-"))
    }

    companion object {
        /** The payout form has dynamic fields: the destination's requirements (its descriptors). */
        @JvmStatic
        fun hasDynamicFields(descriptors: List<PayoutFormData.FormDescriptor>): Boolean =
            descriptors.isNotEmpty()

        /** The add form's countries (countriesState: the address country and country of origin drop-downs), loaded as the edit form's are. */
        @JvmStatic
        fun <T : BaseRecipientViewModel> withCountries(viewModel: T, countries: usecase.GetCountryListUseCase): T = viewModel.apply {
            addDisposable(countries.execute(Unit).subscribe({ countriesState.onNext(it) }, {}))
        }
    }
}

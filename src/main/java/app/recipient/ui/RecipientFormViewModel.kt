package app.recipient.ui

import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.fin.BranchResponse
import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError
import com.ralremex.passenger.data.model.form.PayoutFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientFormField
import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientInfo
import com.ralremex.passenger.data.model.form.RecipientFormInputKt.getValidatedFields
import com.ralremex.passenger.data.model.form.RecipientFormInputKt.toRecipientFormFields
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import belmevo.BelmeVoInput
import belmevo.BelmeVoUseCase
import app.asset.errors.DistrictFetcher
import app.base.BaseViewModel
import androidx.work.DispatchLambda
import app.rx.errors.SingleAction
import app.transform.ResponseMappers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class RecipientFormViewModel(
        val countryRepository: DistrictFetcher,
        val beneficiaryRepository: BelmeVoUseCase
) : BaseViewModel(),
        DataSourceProvider,
        LookupService {

  @JvmField
  val countriesSubject = BehaviorSubject.create<Any>()
  @JvmField
  val countriesState = BehaviorSubject.create<List<CountryResponse>>()

  @JvmField
  val countrySubdivisionUiModels = BehaviorSubject.create<List<com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponse>>()
  @JvmField
  val canSubmitSubject = BehaviorSubject.createDefault(true)
  @JvmField
  val isSubmittingSubject = BehaviorSubject.createDefault(false)
  @JvmField
  val validationFields = BehaviorSubject.create<List<RecipientFormField>>()
  @JvmField
  val loadingEvents = PublishSubject.create<Boolean>()
  @JvmField
  val fieldErrorEvents = PublishSubject.create<Unit>()
  @JvmField
  val errorEvents = PublishSubject.create<Throwable>()


  @JvmField
  val recipientFormInput = recipient.FormInputRelay(RecipientFormInput())
  @JvmField
  val payoutFormInput = recipient.FormInputRelay(PayoutFormInput())

  var individualRecipientInfo: RecipientInfo.IndividualRecipientInfo = RecipientInfo.IndividualRecipientInfo()
  var companyRecipientInfo: RecipientInfo.CompanyRecipientInfo = RecipientInfo.CompanyRecipientInfo()

  abstract val recipientActions: LookupService

  abstract val payoutActions: DataSourceProvider

  var countryMap: Map<*, *>? = null
  var isLoading: Boolean = false

  /** The address types by key under the name their readers use: countryMap, which the edit form's load fills. */
  @Suppress("UNCHECKED_CAST")
  var addressTypes: Map<String, String>?
    get() = countryMap as Map<String, String>?
    set(value) { countryMap = value }

  /** Whether the form asks for the recipient's country of origin; the form input carries it along. */
  var isCountryOfOriginRequired: Boolean = false

  /** The relationship options (countriesSubject, which the edit form's load fills) as the form's relation drop-down reads them. */
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val relationOptions = countriesSubject as BehaviorSubject<List<com.ralremex.passenger.data.model.uimodel.OptionItemUiModel>>

  /** Whether the form shows the errors of its inputs (switched on by a submit). */
  @JvmField
  val showInputErrors = BehaviorSubject.createDefault(false)
  /** Fires when a submit finds the form incomplete. */
  @JvmField
  val invalidInput = PublishSubject.create<Unit>()

  /** The loaded countries (countriesState) under the name the edit screen reads. */
  val countries: BehaviorSubject<List<CountryResponse>> get() = countriesState

  /** True when every validated field of the input is valid (see isFormValid). */
  fun isComplete(input: RecipientFormInput): Boolean = isFormValid(input)

  /** Sets the loading flag and publishes it on loadingEvents. */
  @JvmName("startLoading")
  fun setLoading(loading: Boolean) {
    isLoading = loading
    loadingEvents.onNext(loading)
  }

  companion object {
    @JvmStatic
    fun List<PayoutFormData.FormDescriptor>.hasSingleDefaultValue(): Boolean {
      // Empty lists and lists with more than one descriptor always return false; the default value
      // is read only when there is exactly one.
      return size == 1 && com.bumptech.glide.c_2.n(this.first().defaultValue)
    }
  }

  fun updatePayoutFormField(
          mapping: String,
          value: String
  ) {
    // Unlike the other updates, this changes the current input object and re-emits that same
    // instance rather than a copy.
    val input = payoutFormInput.value!!
    input.updateFormInputValueByMapping(mapping, value.trim())
    payoutFormInput.onNext(input)
  }

  /** The view model as its inputs (d1.DispatchLambda kind 8 calls inputs().setFieldValue). */
  fun inputs(): RecipientFormViewModel = this

  /** A payout form field's value under the name d1.DispatchLambda kind 8 sets it (see updatePayoutFormField). */
  fun setFieldValue(mapping: String, value: String) = updatePayoutFormField(mapping, value)

  fun updateRecipientInfo(recipientInfo: RecipientInfo) {
    // copy keeps every other field of the current input and replaces only recipientInfo.
    recipientFormInput.onNext(recipientFormInput.value!!.copy(recipientInfo = recipientInfo))
  }

  fun loadCountrySubdivisions(countryName: String) {
    // When this check on the name passes, the country name is cleared and no subdivisions are
    // fetched.
    if (countryName.isBlank()) {
      updateCountryName("")
      return
    }
    // A name with no match among the loaded countries still reaches the fetch, with the fallback
    // code.
    val countryIsoCode = findCountryIsoCode(countryName)
    val fetchCountryQueue = (countryRepository.executeSingle(countryIsoCode)).doFinally(DispatchLambda(this, 4, countryIsoCode))
    addDisposable((fetchCountryQueue as io.reactivex.rxjava3.core.Single<List<com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponse>>).subscribeBy(
            androidx.work.n_2(this, 19) as (Throwable) -> Unit,
            SubjectEmitter(countrySubdivisionUiModels)))
  }

  /**
   * Returns the ISO code of the loaded country with the given name, or an empty string if none matches.
   */
  fun findCountryIsoCode(name: String): String {
    // Before countriesState holds a value, the lookup falls through to the empty-string fallback.
    return countriesState.value?.find { it.name.equals(name, true) }?.isoCode ?: ""
  }

  fun isFormValid(input: RecipientFormInput): Boolean {
    // Every validated field is published before the result, so observers get per-field state
    // whether or not the form passes. An empty field list counts as valid.
    val validatedFields = getValidatedFields(input)
    validationFields.onNext(validatedFields)
    return validatedFields.all { it.isValid }
  }

  fun handleError(throwable: Throwable) {
    // Field-level beneficiary errors go to the form fields plus fieldErrorEvents. Any other error
    // goes only to errorEvents, so exactly one stream fires.
    if (throwable is BeneficiaryError.InvalidFieldBeneficiaryError) {
      validationFields.onNext(toRecipientFormFields(throwable))
      fieldErrorEvents.onNext(Unit)
    } else {
      errorEvents.onNext(throwable)
    }
  }

  fun onBranchSelected(branch: BranchResponse?) {
    // A null branch stores "-" for both the branch number and the name. Loading always ends after
    // the update.
    payoutFormInput.onNext(payoutFormInput.value!!.copy(branchCode = branch?.code ?: "-", branchName = branch?.name
            ?: "-"))
    loadingEvents.onNext(false)
  }

  fun updateCountryName(countryName: String) {
    recipientFormInput.onNext(recipientFormInput.value!!.copy(countryName = countryName))
    // The country name is stored on the form and also published as a single field change.
    validateField(RecipientFormField.CountryName(countryName))
  }

  fun validateField(field: RecipientFormField) {
    validationFields.onNext(listOf(field))
  }

  /**
   * Validates the field remotely when it is required; otherwise completes empty.
   */
  fun validateField(
          name: String,
          value: String,
          isRequired: Boolean
  ): Maybe<app.model.DynamicFieldUiModel> {
    // Only required fields make the remote validation call. Others complete with no value.
    return if (isRequired) {
      val checked = (beneficiaryRepository.executeSingle(BelmeVoInput(name, value, null))).doOnSubscribe(FieldValidationCallback(this, 0))
      val handled = (
              checked.doFinally { setLoading(false) }).doOnError(
              FieldValidationCallback(this, 1)
              )
      handled.flatMapMaybe(ResponseMappers(8)) as Maybe<app.model.DynamicFieldUiModel>
    } else Maybe.empty()
  }

  /** The form's submit actions (recipientActions) as app.flow.ActionLambda kind 17 reads them. */
  fun recipientActions(): LookupService = recipientActions

  /*
   * The names the registration date picker (app.app.checkrate.FormActionHandler kind 1) uses:
   * the view model itself, the recipient info update and the field validation.
   */
  fun getFormViewModel(): RecipientFormViewModel = this

  fun postRecipientInfo(recipientInfo: RecipientInfo) = updateRecipientInfo(recipientInfo)

  fun onFieldChanged(field: RecipientFormField) = validateField(field)
}

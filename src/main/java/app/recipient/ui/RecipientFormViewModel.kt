package app.recipient.ui

import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.fin.BranchResponse
import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError
import com.ralremex.passenger.data.model.form.PayoutFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientFormField
import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientInfo
import com.ralremex.passenger.data.model.form.getValidatedFields
import com.ralremex.passenger.data.model.form.toRecipientFormFields
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import belmevo.BelmeVoInput
import belmevo.BelmeVoUseCase
import app.asset.errors.DistrictFetcher
import app.base.BaseViewModel
import androidx.work.DispatchLambda
import app.rx.errors.SingleAction
import app.transform.ResponseMappers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.single.m_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.util2.f4_2
import app.util2.u3_2
import zo.q_2

abstract class RecipientFormViewModel(
        val countryRepository: DistrictFetcher,
        val beneficiaryRepository: BelmeVoUseCase
) : BaseViewModel(),
        DataSourceProvider,
        RecipientViewModelState {

  val countriesSubject = BehaviorSubject.u<Any>()
  val countriesState = BehaviorSubject.u<List<CountryResponse>>()

  val countrySubdivisionUiModels = BehaviorSubject.u<Any>()
  val canSubmitSubject = BehaviorSubject.v(true)
  val isSubmittingSubject = BehaviorSubject.v(false)
  val validationFields = BehaviorSubject.u<List<RecipientFormField>>()
  val loadingEvents = PublishSubject<Boolean>()
  val fieldErrorEvents = PublishSubject<Unit>()
  val errorEvents = PublishSubject<Throwable>()


  val recipientFormInput = BehaviorSubject.v(RecipientFormInput())
  val payoutFormInput = BehaviorSubject.v(PayoutFormInput())

  var individualRecipientInfo: RecipientInfo.IndividualRecipientInfo = RecipientInfo.IndividualRecipientInfo()
  var companyRecipientInfo: RecipientInfo.CompanyRecipientInfo = RecipientInfo.CompanyRecipientInfo()

  abstract fun getRecipientActions(): DataSourceProvider

  abstract fun getPayoutActions(): RecipientViewModelState

  var countryMap: Map<*, *>? = null
  var isLoading: Boolean = false

  companion object {
    @JvmStatic
    fun List<PayoutFormData.FormDescriptor>.hasSingleDefaultValue(): Boolean {
      // Empty lists and lists with more than one descriptor always return false; the default value
      // is read only when there is exactly one.
      return size == 1 && com.bumptech.glide.c_2.n(this.first().getDefaultValue())
    }
  }

  fun updatePayoutFormField(
          mapping: String,
          value: String
  ) {
    // Unlike the other updates, this changes the current input object and re-emits that same
    // instance rather than a copy.
    val input = payoutFormInput.w()
    input.updateFormInputValueByMapping(mapping, q_2.R(value).toString())
    payoutFormInput.d(input)
  }

  fun updateRecipientInfo(recipientInfo: RecipientInfo) {
    // copy keeps every other field of the current input and replaces only recipientInfo.
    recipientFormInput.d(recipientFormInput.w().copy(recipientInfo = recipientInfo))
  }

  fun loadCountrySubdivisions(countryName: String) {
    // When this check on the name passes, the country name is cleared and no subdivisions are
    // fetched.
    if (q_2.v(countryName)) {
      updateCountryName("")
      return
    }
    // A name with no match among the loaded countries still reaches the fetch, with the fallback
    // code.
    val countryIsoCode = findCountryIsoCode(countryName)
    val fetchCountryQueue = (countryRepository.fetchSubdivisions(countryIsoCode)).doFinally(DispatchLambda(this, 4, countryIsoCode))
    addDisposable(u3_2.g(
            fetchCountryQueue,
            androidx.work.n_2(this, 19),
            SubjectEmitter(countrySubdivisionUiModels)))
  }

  /**
   * Returns the ISO code of the loaded country with the given name, or an empty string if none matches.
   */
  fun findCountryIsoCode(name: String): String {
    // Before countriesState holds a value, the lookup falls through to the empty-string fallback.
    return countriesState.w()?.find { q_2.n(it.getName(), name, true) }?.getIsoCode() ?: ""
  }

  fun isFormValid(input: RecipientFormInput): Boolean {
    // Every validated field is published before the result, so observers get per-field state
    // whether or not the form passes. An empty field list counts as valid.
    val validatedFields = input.getValidatedFields()
    validationFields.d(validatedFields)
    return validatedFields.all { it.isValid() }
  }

  fun handleError(throwable: Throwable) {
    // Field-level beneficiary errors go to the form fields plus fieldErrorEvents. Any other error
    // goes only to errorEvents, so exactly one stream fires.
    if (throwable is BeneficiaryError.InvalidFieldBeneficiaryError) {
      validationFields.d(throwable.toRecipientFormFields())
      fieldErrorEvents.d(Unit)
    } else {
      errorEvents.d(throwable)
    }
  }

  fun onBranchSelected(branch: BranchResponse?) {
    // A null branch stores "-" for both the branch number and the name. Loading always ends after
    // the update.
    payoutFormInput.d(payoutFormInput.w().copy(bankBranchNumber = branch?.getCode() ?: "-", bankBranchName = branch?.getName()
            ?: "-"))
    loadingEvents.d(false)
  }

  fun updateCountryName(countryName: String) {
    recipientFormInput.d(recipientFormInput.w().copy(countryName = countryName))
    // The country name is stored on the form and also published as a single field change.
    emitFieldChange(RecipientFormField.CountryName(countryName))
  }

  fun emitFieldChange(field: RecipientFormField) {
    validationFields.d(f4_2.e(field))
  }

  /**
   * Validates the field remotely when it is required; otherwise completes empty.
   */
  fun validateFieldIfRequired(
          name: String,
          value: String,
          isRequired: Boolean
  ): Maybe<*> {
    // Only required fields make the remote validation call. Others complete with no value.
    return if (isRequired) {
      val checked = (beneficiaryRepository.validate(BelmeVoInput(name, value, null))).doOnSubscribe(FieldValidationCallback(this, 0))
      val handled = io.reactivex.rxjava3.internal.operators.single.f_2(
              checked.doFinally(SingleAction(this, 4)),
              FieldValidationCallback(this, 1),
              2)
      m_2(handled, ResponseMappers(8))
    } else Maybe.empty<Any>()
  }
}

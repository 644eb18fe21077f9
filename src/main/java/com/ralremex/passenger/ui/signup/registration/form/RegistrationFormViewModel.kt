package com.ralremex.passenger.ui.signup.registration.form

import app.base.BaseViewModel
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.data.model.form.RegistrationFormInput
import com.ralremex.passenger.data.model.form.getValidatedMandatoryFields
import com.ralremex.passenger.data.model.form.toUpdateContactWithEmailSingleUseCaseInput
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import com.ralremex.passenger.data.model.uimodel.OptionUiModel
import com.ralremex.passenger.data.model.uimodel.PersonUiModel
import com.ralremex.passenger.data.model.uimodel.toGenderOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import com.ralremex.passenger.data.model.uimodel.toMaritalStatusOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toResidentStatusOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toEmailContact
import com.google.mlkit.common.sdkinternal.b_2
import core.Analytics
import core.ContactRepository
import core.PersonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import form.RegistrationFormContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import lookup.GetIncomeUseCase
import lookup.GetPersonUseCase
import occupation.SetOccupationInput
import occupation.SetOccupationUseCase
import scheduler.SchedulersProvider
import session.UserSession
import usecase.SingleUseCase
import util.selectOption
import java.util.Date
import io.reactivex.rxjava3.core.Observable
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import javax.inject.Inject

@HiltViewModel
class RegistrationFormViewModel @Inject constructor(
    val emailUseCase: SingleUseCase,
    incomeUseCase: GetIncomeUseCase,
    val personUseCase: GetPersonUseCase,
    val personRepository: PersonRepository,
    val contactRepository: ContactRepository,
    val registrationUseCase: SingleUseCase,
    val analytics: Analytics,
    val updateContactWithEmailUseCase: SingleUseCase,
    val userSession: UserSession,
    occupationUseCase: SingleUseCase,
    val setOccupationUseCase: SetOccupationUseCase,
    val schedulersProvider: SchedulersProvider
) : BaseViewModel(), RegistrationFormContract {

    // Both expose this view model itself.
    val inputs: RegistrationFormViewModel = this
    val outputs: RegistrationFormViewModel = this
    // The form's helpers reach the inputs under this name too.
    val input: RegistrationFormViewModel get() = this

    val formState = b_2(RegistrationFormInput())
    val genderOptions: BehaviorSubject<List<OptionUiModel>> = BehaviorSubject.create()
    val maritalStatusOptions: BehaviorSubject<List<OptionUiModel>> = BehaviorSubject.create()
    val residentStatusOptions: BehaviorSubject<List<OptionUiModel>> = BehaviorSubject.create()
    val incomeOptions: BehaviorSubject<List<IncomeOptionUiModel>> = BehaviorSubject.create()
    val occupationOptions: BehaviorSubject<List<SegmentResponse>> = BehaviorSubject.create()
    val contacts: BehaviorSubject<List<CountryResponse>> = BehaviorSubject.create()
    /**
     * Starts false so observers see an invalid form before any check has run.
     */
    val isFormValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Publish subjects keep nothing, so an error raised in init before the view subscribes is
     * never delivered to it.
     */
    val _error: PublishSubject<Throwable> = PublishSubject.create()
    // The form's helpers publish errors under this name.
    val errorSubject: PublishSubject<Throwable> get() = _error
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val successSubject: PublishSubject<Unit> = PublishSubject.create()
    val nameState: BehaviorSubject<RegistrationFormInput.RegistrationFormField> = BehaviorSubject.create()
    val invalidFields: BehaviorSubject<List<RegistrationFormInput.RegistrationFormField>> = BehaviorSubject.create()
    val submitSubject: PublishSubject<Unit> = PublishSubject.create()
    var kinYaiCase = EKycIndicator.DEFAULT
    val isOtherOccupation: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val dateOfBirthState: BehaviorSubject<Any> = BehaviorSubject.create()

    var isProcessing = false

    // The form's helpers reach the same state and checks under these names.
    val formInput get() = formState
    val form get() = formState
    val output: RegistrationFormViewModel get() = this
    /** Set once the form has moved on to the next step; later proceeds go to the address step. */
    var hasProceeded = false
    val eKycIndicator: EKycIndicator get() = kinYaiCase
    var kycIndicator: EKycIndicator
        get() = kinYaiCase
        set(value) {
            kinYaiCase = value
        }

    fun validateField(field: RegistrationFormInput.RegistrationFormField) = updateValidation(field)

    /** The date picker's callback (app.ui.callbacks.DatePickedHandler) sets the picked birth date under this name. */
    fun selectDateOfBirth(date: Date) = setDateOfBirth(date)

    // The inputs and outputs the registration form screen uses, over the state above.
    /** True once the form has been prefilled from the user's profile. */
    var isPersonLoaded = false
    // The screen reads the countries personUseCase loads (into contacts) under this name.
    val countryResponses: BehaviorSubject<List<CountryResponse>> get() = contacts
    // The form's helpers read the loaded countries under this name.
    val countries: BehaviorSubject<List<CountryResponse>> get() = countryResponses
    val occupationResponses: Observable<List<SegmentResponse>> get() = occupationOptions
    /** Emits once the form's constants (options, contacts) are loaded. */
    val optionsLoaded: BehaviorSubject<Unit> = BehaviorSubject.create()
    val hasConstantLoaded: Observable<Unit> get() = optionsLoaded
    /** Emits when the contacts have been loaded. */
    val contactState: PublishSubject<Unit> = PublishSubject.create()
    /** The option pickers set the chosen values through this. */
    val selfModel: RegistrationFormSelection get() = RegistrationFormSelection(this)

    fun setIncome(income: Pair<Int, Int>) = setAverageMonthlyIncome(income)
    val genderUiModels: Observable<List<OptionUiModel>> get() = genderOptions
    val maritalStatusUiModels: Observable<List<OptionUiModel>> get() = maritalStatusOptions
    val residentStatusUiModels: Observable<List<OptionUiModel>> get() = residentStatusOptions
    val incomeUiModels: Observable<List<IncomeOptionUiModel>> get() = incomeOptions
    val enableNextStepButton: Observable<Boolean> get() = isFormValid
    val finishFormSubmission: Observable<Unit> get() = successSubject
    val navigateToNextStep: PublishSubject<ResumeDestination> = PublishSubject.create()
    val personUiModel: BehaviorSubject<PersonUiModel> = BehaviorSubject.create()
    val error: Observable<Throwable> get() = _error
    val registrationFormFields: PublishSubject<RegistrationFormFieldsValidity> = PublishSubject.create()
    val scrollToFirstInvalidField: PublishSubject<Unit> = PublishSubject.create()
    val isShowOccupationFreeText: Observable<Boolean> get() = isOtherOccupation
    /**
     * The submit chain (app.signup.helpers.RegistrationFormFunction kind 1 and
     * RegistrationFormSubmitFunction) reaches the person use cases under these names: the person
     * lookup (GET /profiling/person; 404 is PersonNotFoundRegistrationError) and its update.
     */
    val submitFormUseCase: app.rx.errors.SingleAction get() = contactRepository as app.rx.errors.SingleAction
    val errorHandler: app.rx.errors.SingleAction get() = analytics as app.rx.errors.SingleAction

    init {
        // The submit ends with the e-mail contact saved (ConstantsLoadHandler's contact
        // kind); the form then goes on to the address step (RegistrationFormConsumer kind 3).
        addDisposable(contactState.subscribe { navigateToNextStep.onNext(ResumeDestination.ADDRESS) })
    }

    /** Fills the form from the user's person record once, and shows its names and e-mail. */
    fun prefillPerson(person: PersonUiModel) {
        isPersonLoaded = true
        formState.f0(
            formState.c0().copy(
                contactId = person.contact.id,
                firstName = person.firstName,
                middleName = person.middleName,
                lastName = person.lastName,
                isHaveLastName = person.lastName != "-",
                email = person.contact.email,
                dateOfBirth = person.dateOfBirth,
                gender = person.gender,
                maritalStatus = person.maritalStatus,
                residentStatus = person.residentStatus,
                occupation = person.occupation,
                occupationFreeText = person.occupationFreeText.orEmpty(),
                salary = person.income
            )
        )
        personUiModel.onNext(person)
        isFormValid.onNext(!hasInvalidMandatoryFields())
    }

    /**
     * Once the constants are loaded, the Thai and Myanmar flows preselect the home country (Thai
     * falls back to "Thailand" without a TH entry), as the country list consumer does.
     */
    fun onConstantsLoaded(countries: List<CountryResponse>) {
        val defaultCountry = when (kinYaiCase) {
            EKycIndicator.THAI -> countries.find { it.isoCode == "TH" }?.name ?: "Thailand"
            EKycIndicator.MYANMAR -> countries.firstOrNull { it.isoCode == "MM" }?.name
            else -> null
        }
        if (defaultCountry != null) onCountryOfOriginChanged(defaultCountry)
    }

    fun setEKycIndicator(indicator: EKycIndicator) {
        kinYaiCase = indicator
    }

    /** DatePickerDialog months are zero-based, as Calendar's are. */
    fun onDateOfBirthSelected(year: Int, month: Int, dayOfMonth: Int) {
        setDateOfBirth(java.util.GregorianCalendar(year, month, dayOfMonth).time)
    }

    fun onFirstNameChanged(firstName: String) {
        formState.f0(formState.c0().copy(firstName = firstName))
        updateValidation(RegistrationFormInput.RegistrationFormField.FirstName(firstName))
    }

    fun onMiddleNameChanged(middleName: String) {
        formState.f0(formState.c0().copy(middleName = middleName))
        updateValidation(RegistrationFormInput.RegistrationFormField.MiddleName(middleName))
    }

    fun onLastNameChanged(lastName: String) = setLastName(lastName, formState.c0().isHaveLastName)

    /** Checking "no last name" stores "-" as the last name, as the prefill reads it back. */
    fun onNoLastNameChecked(isChecked: Boolean) = setLastName(if (isChecked) "-" else "", !isChecked)

    fun onEmailChanged(email: String) {
        formState.f0(formState.c0().copy(email = email))
        updateValidation(RegistrationFormInput.RegistrationFormField.Email(email))
    }

    /**
     * The field shows country names; the form keeps the ISO code of the loaded country of that name
     * (the person's nationality), or "" when none matches, as RegistrationFormConsumer kind 12 does.
     */
    fun onCountryOfOriginChanged(country: String) {
        val isoCode = contacts.value?.find { it.name.equals(country, true) }?.isoCode ?: ""
        formState.f0(formState.c0().copy(countryOfOrigin = isoCode))
        updateValidation(RegistrationFormInput.RegistrationFormField.CountryOfOrigin(isoCode))
    }

    /** A picked suggestion arrives as its title; it is stored as the matching occupation. */
    fun onOccupationSelected(title: String) {
        occupationOptions.value?.firstOrNull { it.title == title }?.let { setOccupation(it) }
    }

    /** Typed occupation text; "others" opens the free-text field. */
    fun onOccupationChanged(occupation: String) {
        formState.f0(formState.c0().copy(occupation = occupation))
        isOtherOccupation.onNext(occupation == "others")
        updateValidation(RegistrationFormInput.RegistrationFormField.Occupation(occupation))
    }

    fun onOccupationFreeTextChanged(text: String) {
        formState.f0(formState.c0().copy(occupationFreeText = text))
        updateValidation(RegistrationFormInput.RegistrationFormField.OccupationFreeText(text, isOtherOccupation.value == true))
    }

    fun onGenderSelected(option: OptionUiModel) = setGender(option.key)
    fun onMaritalStatusSelected(option: OptionUiModel) = setMaritalStatus(option.key)
    fun onResidentStatusSelected(option: OptionUiModel) = setResidentStatus(option.key)
    fun onIncomeSelected(option: IncomeOptionUiModel) = setAverageMonthlyIncome(option.key)

    /** The income list reports a pick as the form's AverageMonthlyIncome field; its salary is the key. */
    fun onIncomeSelected(field: com.ralremex.passenger.data.model.form.EKycProfileFormInput.EKycProfileFormField) {
        (field as com.ralremex.passenger.data.model.form.EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome).salary?.let { setAverageMonthlyIncome(it) }
    }

    /**
     * Marks every checked field; with all mandatory fields valid the form is submitted, otherwise
     * the screen scrolls to the first invalid one.
     */
    fun onNextClicked() {
        val input = formState.c0()
        registrationFormFields.onNext(
            RegistrationFormFieldsValidity(
                isFirstNameValid = RegistrationFormInput.RegistrationFormField.FirstName(input.firstName).isValid,
                isLastNameValid = RegistrationFormInput.RegistrationFormField.LastName(input.lastName, input.isHaveLastName).isValid,
                isEmailValid = RegistrationFormInput.RegistrationFormField.Email(input.email).isValid,
                isDateOfBirthValid = RegistrationFormInput.RegistrationFormField.DateOfBirth(input.dateOfBirth).isValid,
                isCountryOfOriginValid = RegistrationFormInput.RegistrationFormField.CountryOfOrigin(input.countryOfOrigin).isValid
            )
        )
        if (hasInvalidMandatoryFields()) scrollToFirstInvalidField.onNext(Unit) else app.signup.helpers.RegistrationFormFunction(this, 1).invoke()
    }

    init {
        addDisposable(
            formState.b.subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Validity is recomputed from the current form state; the emitted value itself
                    // is ignored.
                    isFormValid.onNext(!hasInvalidMandatoryFields())
                }
        )

        addDisposable(
            personUseCase.execute(Unit).subscribeBy(
                onError = _error::onNext,
                onSuccess = { persons -> contacts.onNext(persons) }
            )
        )

        // Both lookups must succeed: an error from either is sent once to _error, and neither
        // option list is published.
        addDisposable(
            Single.zip(
                incomeUseCase.execute(Unit),
                occupationUseCase.execute("occupation")
            ) { incomes, occupations -> incomes to occupations }
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = _error::onNext,
                    onSuccess = { (incomes, occupations) ->
                        // The income lookup (SubdistrictFetcher) answers with the profile
                        // constants; their option lists go out as ConstantsLoadHandler kind 0
                        // publishes them.
                        val constants = incomes as Any as com.ralremex.passenger.common.service.response.constant.ConstantResponse
                        genderOptions.onNext(constants.genderResponses.toGenderOptionItemUiModels())
                        maritalStatusOptions.onNext(constants.maritalStatusResponses.toMaritalStatusOptionItemUiModels())
                        residentStatusOptions.onNext(constants.residentStatusResponses.toResidentStatusOptionItemUiModels())
                        incomeOptions.onNext(constants.salaryRangeResponses.toIncomeOptionUiModels())
                        occupationOptions.onNext(occupations as List<SegmentResponse>)
                        optionsLoaded.onNext(Unit)
                    }
                )
        )
    }

    fun setResidentStatus(residentStatus: String) {
        // If no options have been emitted yet, the call returns without touching the form state or
        // validation.
        val newListOptionUi = selectOption(residentStatus, residentStatusOptions.value ?: return)
        residentStatusOptions.onNext(newListOptionUi)
        formState.f0(formState.c0().copy(residentStatus = residentStatus))
        updateValidation(RegistrationFormInput.RegistrationFormField.ResidentStatus(residentStatus))
    }

    fun setDateOfBirth(date: Date) {
        formState.f0(formState.c0().copy(dateOfBirth = date))
        updateValidation(RegistrationFormInput.RegistrationFormField.DateOfBirth(date))

    }

    fun setGender(gender: String) {
        // Same early return as for resident status when no options exist yet.
        val newListOptionUi = selectOption(gender, genderOptions.value ?: return)
        genderOptions.onNext(newListOptionUi)
        formState.f0(formState.c0().copy(gender = gender))
        updateValidation(RegistrationFormInput.RegistrationFormField.Gender(gender))
    }

    fun setMaritalStatus(maritalStatus: String) {
        // Same early return as for resident status when no options exist yet.
        val newListOptionUi = selectOption(maritalStatus, maritalStatusOptions.value ?: return)
        maritalStatusOptions.onNext(newListOptionUi)
        formState.f0(formState.c0().copy(maritalStatus = maritalStatus))
        updateValidation(RegistrationFormInput.RegistrationFormField.MaritalStatus(maritalStatus))
    }

    fun setAverageMonthlyIncome(monthlyIncome: Pair<Int, Int>) {
        // Must run only after incomeOptions has emitted (the zip in init); before that the !!
        // throws NullPointerException.
        val oldIncomeList = incomeOptions.value!!
        // Options neither selected now nor before are kept as they are.
        val newListOptionUi = oldIncomeList.map {
            // Example: if (10000, 20000) was checked and (20000, 30000) is chosen, the first is
            // rebuilt unchecked, the second is rebuilt checked, and every other option is reused
            // unchanged.
            if (it.key != monthlyIncome && !it.isChecked) it
            else IncomeOptionUiModel(it.key, it.value, it.key == monthlyIncome)
        }
        incomeOptions.onNext(newListOptionUi)
        formState.f0(formState.c0().copy(salary = monthlyIncome))
        updateValidation(RegistrationFormInput.RegistrationFormField.AverageMonthlyIncome(monthlyIncome))
    }

    fun setLastName(lastName: String, otherInfo: Boolean) {
        lastName.let {
            formState.f0(formState.c0().copy(lastName = lastName, isHaveLastName = otherInfo))
            updateValidation(RegistrationFormInput.RegistrationFormField.LastName(lastName, otherInfo))
        }
    }

    fun setOccupation(occupation: SegmentResponse) {
        formState.f0(formState.c0().copy(occupation = occupation.segmentTitle))
        // Exact, case-sensitive match; any other title clears the flag.
        isOtherOccupation.onNext(if (occupation.segmentTitle == "others") true else false)

        updateValidation(RegistrationFormInput.RegistrationFormField.Occupation(occupation.segmentTitle))
        // Runs after the local update, so a failed call is reported through _error but the
        // selection stays in the form state.
        addDisposable(
            setOccupationUseCase.execute(SetOccupationInput(occupation.id.toString()))
                .subscribeOn(schedulersProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = _error::onNext, onComplete = {})
        )
    }

    /**
     * invalidFields carries only the field just changed, while isFormValid still reflects every
     * mandatory field.
     */
    fun updateValidation(field: RegistrationFormInput.RegistrationFormField) {
        val invalidFieldsList = listOf(field)
        invalidFields.onNext(invalidFieldsList)
        isFormValid.onNext(!hasInvalidMandatoryFields())
    }

    /**
     * If no mandatory fields are returned, this is false and the form counts as valid.
     */
    fun hasInvalidMandatoryFields(): Boolean {
        val mandatoryFields = formState.c0().getValidatedMandatoryFields()
        return mandatoryFields.any { !it.isValid }
    }

    companion object {

        // Adds the e-mail when the person has no e-mail contact yet, otherwise updates it.
        @JvmStatic
        fun emailUpdateSingle(model: RegistrationFormViewModel, input: RegistrationFormInput, list: List<com.ralremex.passenger.common.service.response.profile.ContactResponse>) =
            if (list.toEmailContact().isBlankContact()) model.emailUseCase.execute(input.email)
            else model.updateContactWithEmailUseCase.execute(input.toUpdateContactWithEmailSingleUseCaseInput())
    }
}

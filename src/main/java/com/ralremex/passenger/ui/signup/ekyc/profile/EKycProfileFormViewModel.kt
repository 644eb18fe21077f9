package com.ralremex.passenger.ui.signup.ekyc.profile

import app.base.BaseViewModel
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import com.google.mlkit.common.sdkinternal.b_2
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.data.mapper.UpdateProfileSegmentUseCase as PersonRepository
import app.data.mapper.SegmentIdInput as UpdateOccupationRequest
import profileform.EKycProfileFormContract
import app.errors.MultiActionUseCase as ProfileService
import app.navigation2.ResumeStepResolver
import schedulers.SchedulersProvider
import selection.select
import app.address.errors.DocumentRequestDispatcher as StateRepository
import app.asset.errors.SubdistrictFetcher
import app.profile.UserProfileInput as EKycProfileRequest
import app.profile.FetchProfileUseCase
import app.profile.UpdatePersonUseCase
import app.payment.UserProfile
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import com.ralremex.passenger.data.model.uimodel.toMaritalStatusOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toResidentStatusOptionItemUiModels
import com.ralremex.passenger.data.model.parcelable.toPassportMrzParcel

class EKycProfileFormViewModel @Inject constructor(
    subdistrictFetcher: SubdistrictFetcher,
    private val updatePersonUseCase: UpdatePersonUseCase,
    private val stateRepository: StateRepository,
    private val profileService: ProfileService,
    private val fetchProfileUseCase: FetchProfileUseCase,
    private val stateRepositoryA: StateRepository,
    private val stateRepositoryB: StateRepository,
    private val resumeStepResolver: ResumeStepResolver,
    segmentRepository: StateRepository,
    private val personRepository: PersonRepository,
    private val schedulersProvider: SchedulersProvider,
) : BaseViewModel(), EKycProfileFormContract {
    var formData: Map<*, *>? = null
    var userProfile: UserProfile? = null
    var isAlreadyInitialized: Boolean = false

    /**
     * Both names refer to this same instance; the split is by name only.
     */
    val inputs: EKycProfileFormViewModel = this
    val outputs: EKycProfileFormViewModel = this
    // The view model as its form helpers read it (selfAlias, like the other screens' view models).
    val selfAlias: EKycProfileFormViewModel = this

    val validateSteps: BehaviorRelay<List<EKycProfileFormInput.EKycProfileFormField>> =
        BehaviorRelay.create()

    /**
     * Every selection copies the current EKycProfileFormInput and stores the copy, so fields not
     * named in copy keep their earlier values.
     */
    private val ekycFormFields = b_2(EKycProfileFormInput())

    val formEvents: BehaviorRelay<Any> = BehaviorRelay.create()

    val passportMrzParcel: BehaviorRelay<Any> = BehaviorRelay.create()

    val validateEmail: BehaviorRelay<Boolean> = BehaviorRelay.create()

    val maritalStatusUiModels: BehaviorRelay<List<Any>> = BehaviorRelay.create()

    val residentStatusUiModels: BehaviorRelay<List<Any>> = BehaviorRelay.create()

    val occupationResponses: BehaviorRelay<List<SegmentResponse>> = BehaviorRelay.create()

    val incomeUiModels: BehaviorRelay<List<IncomeOptionUiModel>> = BehaviorRelay.create()

    val personUiModel: BehaviorRelay<Any> = BehaviorRelay.create()

    val navigateToNextStep: PublishRelay<Any> = PublishRelay.create()

    /**
     * The default false keeps Next disabled until the form satisfies the check in init.
     */
    @JvmField val enableNextButton: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    val isShowOccupationFreeText: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    val error: PublishRelay<Throwable> = PublishRelay.create()

    // The name the merged callbacks (EKycCallbackAdapter, EKycSubmitAction,
    // EKycProfileFormConsumer) give the error stream.
    val _error get() = error
    // The form holder, the email-validity stream and the NFC navigation flag under the
    // names EKycProfileFormConsumer uses.
    val formInputHolder get() = ekycFormFields
    val emailValidSubject get() = validateEmail
    var hasNavigatedToNfc: Boolean = false
    // The option lists, the person and the form under the names EKycProfileDataMapper
    // pushes them by, and the flag it sets once the profile is shown.
    val _maritalStatuses get() = maritalStatusUiModels
    val _residentStatuses get() = residentStatusUiModels
    val _incomeOptions get() = incomeUiModels
    val _person get() = personUiModel
    val formInput get() = ekycFormFields
    var isProfileLoaded: Boolean = false
    // The occupation options EKycProfileDataMapper pushes with the other option lists, and the
    // event it sends once all of them are in (the init sends it the same way). It holds its value,
    // so the person load (EKycProfileFormConsumer kind 0) goes on however late it subscribes.
    val _occupations: BehaviorRelay<List<com.ralremex.passenger.data.model.uimodel.OptionItemUiModel>> = BehaviorRelay.create()
    val _metadataLoaded: BehaviorRelay<Unit> = BehaviorRelay.create()
    // The profile submit (EKycSubmitAction) updates the person through registrationUseCase.
    val registrationUseCase get() = updatePersonUseCase
    // The merged form consumer (EKycProfileFormConsumer kind 0) loads the person (CaseDispatcher
    // case 3 reads personUseCase) and the contacts (stateRepositoryA is DocumentRequestDispatcher kind 16,
    // the contact list) once the option lists are in.
    @JvmField val personUseCase: FetchProfileUseCase = fetchProfileUseCase
    val emailRepository get() = stateRepositoryA
    // The signed-in user and the passport parcel EKycCallbackAdapter kind 0 builds from the user's
    // profile with the bundled country table (profileService, the asset countries keyed by their
    // alpha-3 code), which the profile submit (EKycSubmitAction) reads as sectionSubject.
    var user: UserProfile? = null
    val eKycUseCase get() = profileService
    val _passportMrzParcel get() = passportMrzParcel
    var sectionSubject: Map<String, com.ralremex.passenger.common.service.response.asset.CountryInfo>? = null
    fun toPassportMrzParcel(response: Any, user: UserProfile): com.ralremex.passenger.data.model.parcelable.PassportMrzParcel {
        @Suppress("UNCHECKED_CAST")
        val countries = response as Map<String, com.ralremex.passenger.common.service.response.asset.CountryInfo>
        sectionSubject = countries
        return user.toPassportMrzParcel(countries)
    }
    // The submit's contact step (ViewChangeEvent kind 15): the e-mail contact is added (kind 19) or
    // updated (kind 20), then the next step is worked out for the profile.
    val createContactUseCase get() = stateRepository
    val updateContactUseCase get() = stateRepositoryB
    val nextStepUseCase get() = resumeStepResolver

    init {
        // Both calls must succeed. If either fails, the error goes to error and occupations are
        // never filled. The first result is the profile constants (SubdistrictFetcher answers with
        // them): their option lists go out as EKycProfileDataMapper kind 1 publishes them, then
        // the metadata-loaded event.
        addDisposable(
            Single.zip(
                subdistrictFetcher.execute(Unit),
                segmentRepository.execute("occupation"),
            ) { options, occupations ->
                Pair(options, occupations)
            }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onError = error::accept,
                    onSuccess = { (options, occupations) ->
                        occupationResponses.accept(occupations as List<SegmentResponse>)
                        val constants = options as com.ralremex.passenger.common.service.response.constant.ConstantResponse
                        maritalStatusUiModels.accept(constants.maritalStatusResponses.toMaritalStatusOptionItemUiModels())
                        residentStatusUiModels.accept(constants.residentStatusResponses.toResidentStatusOptionItemUiModels())
                        incomeUiModels.accept(constants.salaryRangeResponses.toIncomeOptionUiModels())
                        _metadataLoaded.accept(Unit)
                    },
                )
        )

        // Next is enabled only when occupation, marital status, resident status and income are all
        // valid. Email is not part of this check.
        addDisposable(
            (ekycFormFields.b as BehaviorRelay<EKycProfileFormInput>)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { form ->
                    enableNextButton.accept(
                        form.isOccupationValid &&
                                form.isMaritalStatusValid && form.isResidentStatusValid &&
                                form.isValidIncomeSelected
                    )
                }
        )
    }

    // EKycProfileFormConsumer kind 0 continues a resume (the form is hidden) with the next step for
    // the profile the screen delivered; Next (EKycSubmitAction) sends the form first and ends in the
    // same next step.
    fun continueResume() = submitRegistration()

    fun submitRegistration() {
        // Sends whatever userProfile holds at tap time. That is null until the fragment has
        // delivered one.
        val request = resumeStepResolver.execute(EKycProfileRequest(userProfile))
        addDisposable(
            request.subscribeBy(
                onError = error::accept,
                onSuccess = { navigateToNextStep.accept(Unit) },
            )
        )
    }

    // The income list (IncomeOptionAdapter.onItemClick) reports the tapped row as its form
    // field; the salary range it carries is the income picked.
    fun onIncomeSelected(field: EKycProfileFormInput.EKycProfileFormField) {
        (field as? EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome)?.salary?.let { onIncomeSelected(it) }
    }

    fun onIncomeSelected(income: Pair<Int, Int>) {
        // Only the chosen row and the previously checked row are rebuilt. For example, with A
        // checked and C tapped, A becomes unchecked, C becomes checked, and B stays the same
        // instance. With no list yet, nothing is emitted.
        incomeUiModels.value?.map { uiModel ->
            if (uiModel.key == income || uiModel.isChecked) {
                IncomeOptionUiModel(
                    uiModel.key,
                    uiModel.value,
                    uiModel.key == income,
                )
            } else {
                uiModel
            }
        }?.also(incomeUiModels::accept)

        ekycFormFields.f0(
            (ekycFormFields.c0() as EKycProfileFormInput)
                .copy(
                    salary = income,
                ),
        )
        validateField(EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome(income))
    }

    fun onMaritalStatusSelected(status: String) {
        maritalStatusUiModels.value?.let { uiModels -> select(status, uiModels) }
            ?.also(maritalStatusUiModels::accept)

        ekycFormFields.f0(
            (ekycFormFields.c0() as EKycProfileFormInput).copy(
                maritalStatus = status,
            ),
        )
        validateField(EKycProfileFormInput.EKycProfileFormField.MaritalStatus(status))
    }

    // The option lists hand the tapped row over; the selection is its key.
    fun onMaritalStatusSelected(status: com.ralremex.passenger.data.model.uimodel.OptionItemUiModel) =
        onMaritalStatusSelected(status.key)

    fun onResidentStatusSelected(status: com.ralremex.passenger.data.model.uimodel.OptionItemUiModel) =
        onResidentStatusSelected(status.key)

    fun onOccupationSelected(occupation: SegmentResponse) {
        ekycFormFields.f0(
            (ekycFormFields.c0() as EKycProfileFormInput).copy(
                occupation = occupation.segmentTitle,
            )
        )

        // An exact, case-sensitive match on "others" is the only way to show the free-text field.
        val shouldShowFreeText = occupation.segmentTitle == "others"

        if (shouldShowFreeText) {
            isShowOccupationFreeText.accept(true)
        } else {
            isShowOccupationFreeText.accept(false)
        }
        // The occupation id is sent as soon as it is selected. Failures go to error, and
        // completion needs no action.
        addDisposable(
            personRepository.execute(
                UpdateOccupationRequest("${occupation.id}")
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onError = error::accept,
                    onComplete = {},
                )
        )
        // Validates using the occupation id, not its title.
        validateField(EKycProfileFormInput.EKycProfileFormField.Occupation("${occupation.id}"))
    }

    fun onResidentStatusSelected(status: String) {
        residentStatusUiModels.value?.let { uiModels -> select(status, uiModels) }
            ?.also(residentStatusUiModels::accept)

        ekycFormFields.f0(
            (ekycFormFields.c0() as EKycProfileFormInput).copy(
                residentStatus = status,
            )
        )
        validateField(EKycProfileFormInput.EKycProfileFormField.ResidentStatus(status))
    }

    fun validateField(field: EKycProfileFormInput.EKycProfileFormField) {
        // Each call emits a one-element list. The fragment treats every emission as the signal to
        // focus the first invalid field.
        validateSteps.accept(listOf(field))
    }
}

package com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation

import androidx.lifecycle.SavedStateHandle

import app.base.BaseViewModel

import com.ralremex.passenger.data.model.form.ForeignerIdFormInput
import com.ralremex.passenger.data.model.form.getValidatedMandatoryFields
import com.ralremex.passenger.data.model.form.toUploadEKycForeignerCardCompletableUseCaseInput
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator

import app.branodex.BranoDexConfirmationUiModel
import app.branodex.BranoDexUiModel
import app.branodex.copy
import com.ralremex.passenger.common.service.response.country.CountryResponse

import io.reactivex.rxjava3.core.Completable

import java.util.Date

import app.profile.FetchProfileUseCase
import app.asset.errors.ProvinceFetcher
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import app.address.errors.DocumentRequestDispatcher
import rx.subscribeCompletableWithHandlers
import rx.subscribeWithHandlers
import rx.post
import app.document.input.DocumentStreamInput
import app.document.input.DocumentSubmitUseCase
import app.document.input.execute

public class BranoDexConfirmationViewModel public constructor(
    public val documentRepository: FetchProfileUseCase,
    public val birthProvinceRequestDispatcher: DocumentRequestDispatcher,
    public val requestDispatcher1: DocumentRequestDispatcher,
    public val requestDispatcher2: DocumentRequestDispatcher,
    public val requestDispatcher3: DocumentRequestDispatcher,
    public val requestDispatcher4: DocumentRequestDispatcher,
    public val requestDispatcher5: DocumentRequestDispatcher,
    public val documentSubmitUseCase: DocumentSubmitUseCase,
    public val cardSubmitUseCase: DocumentSubmitUseCase,
    public val provinceFetcher: ProvinceFetcher,
    public val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    public var isConsumed: Boolean = false

    public val inputs: BranoDexConfirmationViewModel = this

    public val outputs: BranoDexConfirmationViewModel = this

    @JvmField public val formInput: MutableValue<ForeignerIdFormInput> = MutableValue.createDefault(ForeignerIdFormInput())

    public val formFields: MutableValue<List<ForeignerIdFormInput.ForeignerFormField>> = MutableValue.create()

    public val confirmationUiModel: MutableValue<BranoDexConfirmationUiModel> = MutableValue.create()

    // Once this holds a value, the form counts as valid without checking the mandatory fields.
    public val skipValidation: MutableValue<Unit> = MutableValue.create()

    public val auxiliaryState: MutableValue<Any> = MutableValue.create()

    /**
     * Starts false, so the form counts as invalid until a field is first set.
     */
    public val isFormValid: MutableValue<Boolean> = MutableValue.createDefault(false)

    public val submittedEvent: ErrorObserver<Unit> = ErrorObserver.create()

    public val submitEvent: ErrorObserver<Unit> = ErrorObserver.create()

    public val isLoading: MutableValue<Boolean> = MutableValue.createDefault(false)

    public val next: MutableValue<Throwable> = MutableValue.create()

    public val _error: ErrorObserver<Throwable> = ErrorObserver.create()
    // The names the confirmation result/error handlers use for _error and confirmationUiModel.
    val errorSubject get() = _error
    val confirmationSubject get() = confirmationUiModel
    // The names the confirmation screen, its result handler and store provider read.
    val state get() = this
    val documentTypeInput get() = this
    val documentConfirmation get() = this
    val formState get() = this
    val foreignerFormField get() = formFields
    val documents get() = documentsSubject
    // isLoading spans the document uploads (see submitDocuments).
    val isUploading get() = isLoading
    // BranoDexConfirmationViewModelObserver/Runner raise and drop the same upload flag around a submit.
    @JvmField val loadingEvent: MutableValue<Boolean> = isLoading
    @JvmField val errorEvent: MutableValue<Boolean> = isLoading
    var validationPending: Boolean = false
    @set:JvmName("setIsValidationPending")
    var isValidationPending: Boolean
        get() = validationPending
        set(value) { validationPending = value }
    val formInputSubject get() = formInput
    val documentConfirmationParcel get() = document
    val error get() = _error
    val navigateToNextStep get() = submittedEvent
    // The screen opens the uploaded-documents step on submitEvent, posted when a submit
    // runs no upload (canSubmit false).
    val documentUploaded get() = submitEvent
    val documentsSubject: MutableValue<List<*>> = MutableValue.create()
    val documentDetailsSubject: MutableValue<BranoDexUiModel> = MutableValue.create()
    val resultEvent: ErrorObserver<Unit> = ErrorObserver.create()
    fun load() = loadProfile()
    fun onFormFieldUpdated(field: ForeignerIdFormInput.ForeignerFormField) = updateValidity(field)
    // The ID-information screen reaches this view model as `viewModel` (ForeignerIdInformationFragment):
    // its merged listeners read it as idFormViewModel/documentViewModel and report a field change.
    @JvmField val idFormViewModel: BranoDexConfirmationViewModel = this
    // ForeignerIdInformationCheckedListener's view model; the fragment gives its boxes index 0 = no
    // last name, 1 = no expiry date, 2 = no issue date, so the listener's cases 1/2 land on those dates.
    @JvmField val documentConfirmationViewModel: BranoDexConfirmationViewModel = this
    fun updateLastName(lastname: String, hasLastName: Boolean) = setLastName(lastname, !hasLastName)
    fun updateAddress(date: Date?, hasDate: Boolean) = updateExpiryDate(date, hasDate)
    fun updateOccupation(date: Date?, hasDate: Boolean) = updateIssueDate(date, hasDate)
    fun updateOptional(otherCountryName: String?) = setOtherCountryName(otherCountryName)
    val documentViewModel get() = this
    fun onFormFieldChanged(field: ForeignerIdFormInput.ForeignerFormField) = updateValidity(field)
    // The country-of-issue picker (ForeignerIdInformationObserver) stores the form copy itself and
    // then reports the field; the typed country name is the form's other-country name.
    val countries: MutableValue<List<CountryResponse>> = MutableValue.create()
    fun setCountryIssue(field: ForeignerIdFormInput.ForeignerFormField) = updateValidity(field)
    fun setCountryName(countryName: String?) = setOtherCountryName(countryName)
    fun setDocumentUiModel(uiModel: BranoDexConfirmationUiModel) = confirmationUiModel.onNext(uiModel)
    // The date pickers report a picked date (so the date applies: hasDate is true).
    fun updateBirthDate(formattedDateOfBirth: String?) = setDateOfBirth(formattedDateOfBirth)
    fun updateIssueDate(date: Date?, hasDate: Boolean) = setDateOfIssue(date, !hasDate)
    fun updateExpiryDate(date: Date?, hasDate: Boolean) = setDateOfExpiry(date, !hasDate)
    fun uploadDocuments() = submitDocuments()

    // The names the foreigner ID screen (ForeignerIdInformationFragment) and the merged
    // error handler use: the form data load, the country list, the documents UI model, and the
    // flags the screen reads and sets (isResumeFlow starts false; nothing in the app sets it).
    // A document missing in the update flow (BranoDexErrorHandler's missingDocumentEvent) sends
    // the screens back to the document type selection (popToDocumentTypeSelection).
    // The form's data are the fetched profile and the country-of-issue list (loadCountries below).
    fun subscribeLoadedFormData() {
        loadProfile()
        loadCountries()
    }
    val countryResponses get() = countries
    // The country-of-issue list the foreigner ID screen shows (countryResponses); its merged
    // observer (ForeignerIdInformationObserver kind 1) asks for it: the profiling country list.
    fun loadCountries() {
        addDisposable(
            androidx.camera.core.impl.utils.executor.f_2.l((requestDispatcher1.service as app.auth.PinValidationRepository).session.listCountries())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWithHandlers(_error::post) { countries.onNext(it as List<CountryResponse>) }
        )
    }
    val foreignerDocuments get() = documentDetailsSubject
    var isResumeFlow: Boolean = false
    var isRedirected: Boolean = false
    val popToDocumentTypeSelection: ErrorObserver<Unit> = ErrorObserver.create()
    val missingDocumentEvent get() = popToDocumentTypeSelection
    // BranoDexErrorHandler reads the flow flags as flowParams; its update flow is the
    // resume flow above.
    val flowParams get() = this
    val isUpdateFlow get() = isResumeFlow
    // The text listeners of the foreigner ID screen (ForeignerIdFieldListener) report the
    // typed last name (a typed one means the person has one) and the other country name.
    fun validateField(lastname: String, hasLastName: Boolean) = setLastName(lastname, !hasLastName)
    fun onFieldChanged(otherCountryName: String?) = setOtherCountryName(otherCountryName)

    public val document: MutableValue<DocumentConfirmationParcel> = MutableValue.create()

    public var canSubmit: Boolean = true

    public val closeEvent: ErrorObserver<Unit> = ErrorObserver.create()

    public fun updateValidity(insertedFormField: ForeignerIdFormInput.ForeignerFormField) {
        // This holds only the most recently edited field, not every field edited so far.
        formFields.onNext(listOf(insertedFormField))
        // Skipping validation wins outright. Otherwise the form is valid only when formInput holds
        // a value and none of its mandatory fields is invalid; an empty formInput gives null,
        // which is not equal to false, so it reads as invalid.
        isFormValid.onNext(if (skipValidation.hasValue()) true
        else formInput.value?.getValidatedMandatoryFields()?.any { !it.isValid } == false)
    }

    public fun setDateOfBirth(formattedDateOfBirth: String?) {
        // With no form value yet, the copy is skipped but validity is still recomputed, which then
        // reads false.
        formInput.value?.copy(dateOfBirth = formattedDateOfBirth)?.let { formInput.onNext(it) }
        updateValidity(insertedFormField = ForeignerIdFormInput.ForeignerFormField.DateOfBirth(formattedDateOfBirth))
    }

    public fun setDateOfIssue(date: Date?, isNotApplicable: Boolean) {
        formInput.value?.copy(dateOfIssue = date, isHaveDateOfIssue = !isNotApplicable)?.let { formInput.onNext(it) }
        updateValidity(
            insertedFormField = ForeignerIdFormInput.ForeignerFormField.DateOfIssue(
                date = date,
                isHaveDateOfIssue = !isNotApplicable,
            ),
        )
    }

    public fun setDateOfExpiry(date: Date?, isNotApplicable: Boolean) {
        formInput.value?.copy(dateOfExpiry = date, isHaveDateOfExpiry = !isNotApplicable)?.let { formInput.onNext(it) }
        updateValidity(
            insertedFormField = ForeignerIdFormInput.ForeignerFormField.DateOfExpiry(
                date = date,
                isHaveDateOfExpiry = !isNotApplicable,
            ),
        )
    }

    public fun setOtherCountryName(otherCountryName: String?) {
        formInput.value?.copy(otherCountryName = otherCountryName)?.let { formInput.onNext(it) }
        updateValidity(insertedFormField = ForeignerIdFormInput.ForeignerFormField.OtherCountryName(otherCountryName))
    }

    public fun loadProfile() {
        // The document is set only when the saved state holds a parcel under this key; otherwise
        // it keeps its previous value.
        savedStateHandle.get<DocumentConfirmationParcel>("branoDexParcel")?.let(document::onNext)
        // The fetched person's nationality becomes the form's country (BranoDexResultHandler's
        // person kind); the other fields keep their input.
        addDisposable(
            documentRepository.executeSingle(Unit)
                .subscribeWithHandlers(_error::post, app.navigation.foreigner.BranoDexResultHandler(this, 4)),
        )
    }

    public fun setLastName(lastname: String, isNotApplicable: Boolean) {
        formInput.value?.copy(lastname = lastname, isHaveLastName = !isNotApplicable)?.let { formInput.onNext(it) }
        updateValidity(insertedFormField = ForeignerIdFormInput.ForeignerFormField.Lastname(lastname, !isNotApplicable))
    }

    /**
     * On a fetch error the UI model stays unset, and submitDocuments then does nothing.
     */
    public fun loadProvinces(data: BranoDexConfirmationUiModel) {
        addDisposable(
            provinceFetcher.executeSingle(Unit)
                .map {
                    // Every other field of the given model is kept; only the province options are
                    // replaced.
                    data.copy(birthProvinceOptions = it as List<*>)
                }
                .subscribeWithHandlers(
                    _error::post,
                ) { confirmationUiModel.onNext(it as BranoDexConfirmationUiModel) },
        )
    }

    public fun submitDocuments() {
        // Nothing is submitted until a UI model has been loaded.
        confirmationUiModel.value?.also {

            // When submission is not allowed, only submitEvent is posted and no upload runs.
            if (canSubmit) {

                val submitDocumentUseCase: Completable
                // ID cards go through cardSubmitUseCase with the form's values attached; every
                // other indicator uploads only the type, path and stream.
                if (it.documentIndicator == BranoDexIndicator.ID_CARD) {
                    // formInput must hold a value here, since casting null to this non-null type
                    // throws.
                    val userInput = (formInput.value as ForeignerIdFormInput)
                    // With a back side, the front upload runs first and the back upload after it.
                    val oldCombinedCompletable = it.backDocument?.let { backDocument ->
                        cardSubmitUseCase.execute(
                            input = userInput.toUploadEKycForeignerCardCompletableUseCaseInput(
                                it.getFrontDocumentType(),
                                it.frontDocument?.filePath.orEmpty(),
                                it.frontDocument?.inputStream,
                            ),
                        ).andThen(
                            cardSubmitUseCase.execute(
                                input = userInput.toUploadEKycForeignerCardCompletableUseCaseInput(
                                    it.getBackDocumentType(),
                                    backDocument.filePath.orEmpty(),
                                    backDocument.inputStream,
                                ),
                            ),
                        )
                    } ?: cardSubmitUseCase.execute(
                        input = userInput.toUploadEKycForeignerCardCompletableUseCaseInput(
                            it.getFrontDocumentType(),
                            it.frontDocument?.filePath.orEmpty(),
                            it.frontDocument?.inputStream,
                        ),
                    )

                    // With andThen, the back upload starts only after the front one completes. If
                    // the front fails, the back is never sent and the error goes to _error.
                    submitDocumentUseCase = oldCombinedCompletable

                } else {
                    // Here the front and back are uploaded in the same order as for ID cards, but
                    // without the form's values.
                    val oldCombinedCompletable: Completable = it.backDocument?.let { backDocument ->
                        documentSubmitUseCase.execute(
                            input = DocumentStreamInput(
                                documentType = it.getFrontDocumentType(),
                                filePath = it.frontDocument?.filePath.orEmpty(),
                                inputStream = it.frontDocument?.inputStream,
                            ),
                        ).andThen(
                            documentSubmitUseCase.execute(
                                input = DocumentStreamInput(
                                    documentType = it.getBackDocumentType(),
                                    filePath = backDocument.filePath.orEmpty(),
                                    inputStream = backDocument.inputStream,
                                ),
                            ),
                        )
                    } ?: documentSubmitUseCase.execute(
                        input = DocumentStreamInput(
                            documentType = it.getFrontDocumentType(),
                            filePath = it.frontDocument?.filePath.orEmpty(),
                            inputStream = it.frontDocument?.inputStream,
                        ),
                    )

                    submitDocumentUseCase = oldCombinedCompletable
                }
                // One loading span covers both uploads. doFinally clears it on success, on error
                // and on disposal alike.
                addDisposable(
                    submitDocumentUseCase
                        .doOnSubscribe { isLoading.onNext(true) }
                        .doFinally { isLoading.onNext(false) }
                        .subscribeCompletableWithHandlers(
                            _error::post,
                        ) { submittedEvent.post(Unit) },
                )

            } else {
                submitEvent.post(Unit)
            }
        }
    }

    // The document lookups the confirmation action (ActionRunnable Action8) picks
    // by document indicator, under its names. They are the dispatchers ViewModelFactory passes:
    // kind 10 looks up the visa, 6 the other government ID (ID card), 11 the work permit, 3 the
    // driving licence, 4 the financial documents and 7 the other work documents.
    @JvmField val alternativeDocumentUseCase: DocumentRequestDispatcher = birthProvinceRequestDispatcher
    @JvmField val additionalDocumentUseCase: DocumentRequestDispatcher = requestDispatcher2
    @JvmField val primaryDocumentUseCase: DocumentRequestDispatcher = requestDispatcher1
    @JvmField val secondaryDocumentUseCase: DocumentRequestDispatcher = requestDispatcher3
    @JvmField val sharedDocumentUseCase: DocumentRequestDispatcher = requestDispatcher5
    @JvmField val defaultDocumentUseCase: DocumentRequestDispatcher = requestDispatcher4
}

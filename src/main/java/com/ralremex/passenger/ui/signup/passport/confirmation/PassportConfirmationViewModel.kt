/*
 * Holds the passport confirmation screen's state as relays and exposes it through several names
 * that all point at the same instance or the same relays. The fragment starts the loads, using the
 * use cases passed into the constructor, and subscribes to the relays. At creation the scanned
 * image path is read from saved state; when present, it is published, copied into the form input
 * and validated. isFormValid and onFieldChanged keep validSubject in step with the form, and that
 * relay gates the Next button.
 */
package com.ralremex.passenger.ui.signup.passport.confirmation

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.uimodel.DocumentUiModel
import com.ralremex.passenger.data.model.uimodel.PersonUiModel
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.data.model.form.getValidatedPassportFields
import com.ralremex.passenger.data.model.form.getValidatedThaiInformationFields
import com.google.mlkit.common.sdkinternal.b_2
import countries.GetCountriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import documents.GetPassportDocumentUseCase
import documents.PassportDocument
import javax.inject.Inject
import kyc.CheckThaiIdRequiredUseCase
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportEventRelay as EventRelay
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportValueRelay as ValueRelay
import submission.SubmitPassportUseCase
import tracking.TrackEventUseCase

/**
 * Two TrackEventUseCase instances are taken; the fragment sends its Firebase event through one and
 * its Facebook event through the other.
 */
@HiltViewModel
class PassportConfirmationViewModel @Inject constructor(
    val getPassportDocumentUseCase: GetPassportDocumentUseCase,
    val getCountriesUseCase: GetCountriesUseCase,
    val submitPassportUseCase: SubmitPassportUseCase,
    val checkThaiIdRequiredUseCase: CheckThaiIdRequiredUseCase,
    val trackFirebaseEventUseCase: TrackEventUseCase,
    val trackFacebookEventUseCase: TrackEventUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Lives as long as the view model, so it survives view recreation; it gates both the resume
     * branch and the leave prompt.
     */
    var isLeaveConfirmed = false

    // Both refer to this instance: one is used for actions, the other for observed state
    val viewModelRef: PassportConfirmationViewModel = this
    val stateHolder: PassportConfirmationViewModel = this
    // The helpers reach the same instance under these names too.
    val viewModel: PassportConfirmationViewModel get() = this
    @JvmField val formHolder: PassportConfirmationViewModel = this

    val pendingSubject = ValueRelay.create<PersonUiModel>()
    val formInputRelay = b_2(PassportConfirmationFormInput())
    val inputSubject = ValueRelay.create<List<com.ralremex.passenger.common.service.response.country.CountryResponse>>()
    /**
     * Starts false, so Next stays disabled until a validity check says otherwise.
     */
    val validSubject = ValueRelay.createDefault(false)
    val _error = EventRelay<Throwable>()
    // The result handlers publish errors under this name.
    val errorSubject: EventRelay<Throwable> get() = _error
    val thaiIdFlagRelay = b_2(false)
    /**
     * Starts false so the fragment's combineLatest for Next can emit before any upload begins.
     */
    val _isUploading = ValueRelay.createDefault(false)
    val _passportDocument = ValueRelay.create<PassportDocument>()
    val _passportImageFilePath = ValueRelay.create<String>()
    val _navigateToNextStep = EventRelay<Unit>()
    /**
     * Has no default, so the progress bar is left alone until the first load starts.
     */
    val _isLoading = ValueRelay.create<Boolean>()
    val _passportConfirmationFields = ValueRelay.create<List<PassportConfirmationFormInput.PassportConfirmationField>>()

    // The screen's helpers reach these under other names. The loaded passport document as
    // the screen shows it; the countries the country-of-issue field offers (the list inputSubject
    // holds); the next-step event; the loading and uploading flags; the form holder; the use case
    // that uploads the confirmed passport; the form's validity.
    val profileSubject = ValueRelay.create<DocumentUiModel>()
    val validCountries: ValueRelay<List<com.ralremex.passenger.common.service.response.country.CountryResponse>> get() = inputSubject
    val navigationSubject: EventRelay<Unit> get() = _navigateToNextStep
    @JvmField val loadingSubject: ValueRelay<Boolean> = _isLoading
    @JvmField val uploadingSubject: ValueRelay<Boolean> = _isUploading
    @JvmField val formInputSubject: b_2<PassportConfirmationFormInput> = formInputRelay
    val configProvider: SubmitPassportUseCase get() = submitPassportUseCase
    val isFormValid: Boolean
        @JvmName("formValid") get() = isFormValid()

    init {
        // Without this key the relays stay empty, no validity check runs here, and validSubject
        // keeps false.
        val filePath = savedStateHandle.get<String>("passportImageFilePath")
        if (filePath != null) {
            _passportImageFilePath.accept(filePath)
            formInputRelay.f0(formInputRelay.c0().copy(filePath))
            onFieldChanged(PassportConfirmationFormInput.PassportConfirmationField.FilePath(filePath))
        }
    }

    fun isFormValid(): Boolean {
        // Once a stored passport document is known, the form counts as valid without checking the
        // fields.
        if (_passportDocument.hasValue()) return true
        val passportConfirmationFormInput = formInputRelay.c0()
        // Thai information fields are checked too only while the Thai ID flag is set. For example,
        // with the flag set, a valid passport part and an invalid Thai first name give false.
        val fields = if (thaiIdFlagRelay.c0()) {
            passportConfirmationFormInput.getValidatedThaiInformationFields() +
                passportConfirmationFormInput.getValidatedPassportFields()
        } else {
            passportConfirmationFormInput.getValidatedPassportFields()
        }
        // all returns true for an empty list, so a form with no validated fields counts as valid.
        val isValid = fields.all { it.isValid }

        return isValid
    }

    fun onFieldChanged(field: PassportConfirmationFormInput.PassportConfirmationField) {
        // Only the changed field is emitted, so the fragment updates just that input's error,
        // while validity is recomputed over the whole form.
        val mergedFields = listOf(field)
        _passportConfirmationFields.accept(mergedFields)
        validSubject.accept(isFormValid())
    }
}

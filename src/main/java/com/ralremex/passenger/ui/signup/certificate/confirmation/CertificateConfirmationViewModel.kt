/*
 * Holds the certificate confirmation form's state and exposes it as Rx relays that
 * CertificateConfirmationFragment subscribes to. An image path saved under
 * ciCertificationImageFilePath seeds the preview, the form and the first field update when the
 * view model is built. Each field update is emitted as a one-element list and followed by a new
 * validity value. BehaviorRelays replay their latest value to a view created later, while the
 * navigation and error PublishRelays reach only current subscribers.
 */
package com.ralremex.passenger.ui.signup.certificate.confirmation

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInputKt.getValidatedFields
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.asset.errors.ProvinceFetcher
import app.address.errors.DocumentRequestDispatcher
import app.document.input.DocumentSubmitUseCase

@HiltViewModel
class CertificateConfirmationViewModel @Inject constructor(
    val dataManager: ProvinceFetcher,
    val repository: DocumentRequestDispatcher,
    val sessionStore: DocumentSubmitUseCase,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Both aliases are this same object, so state set through either name is shared.
     */
    val primaryViewModel = this
    val fieldsViewModel = this

    var hasChanges = false

    val formState = com.google.mlkit.common.sdkinternal.b_2(
        CICertificateConfirmationFormInput()
    )

    val validSubject: BehaviorRelay<Boolean> =
        BehaviorRelay.createDefault(false)

    val _cICertificateDocument: BehaviorRelay<Any> =
        BehaviorRelay.create()

    val fieldSubject: BehaviorRelay<Any> =
        BehaviorRelay.create()

    val _ciCertificateImageFilePath: BehaviorRelay<String> =
        BehaviorRelay.create()

    val _ciCertificateConfirmationFields: BehaviorRelay<List<CICertificateConfirmationFormInput.CIConfirmationField>> =
        BehaviorRelay.create()

    val _navigateToNextStep: PublishRelay<Unit> = PublishRelay.create()

    val _isUploading: BehaviorRelay<Boolean> =
        BehaviorRelay.createDefault(false)

    val _isLoading: BehaviorRelay<Boolean> =
        BehaviorRelay.create()

    val _error: PublishRelay<Throwable> =
        PublishRelay.create()

    /**
     * Must stay below the relay declarations, because initializers and init blocks run in order.
     * formState is updated before updateField because isValid reads formState, not the field that
     * was passed.
     */
    init {
        val filePath = savedStateHandle.get<String>("ciCertificationImageFilePath")
        if (filePath != null) {
            _ciCertificateImageFilePath.accept(filePath)
            formState.f0(formState.c0().copy(filePath = filePath))
            updateField(CICertificateConfirmationFormInput.CIConfirmationField.FilePath(filePath))
        }
    }

    // A known document makes the form valid; otherwise every validated field has to be valid.
    private val isValid: Boolean
        get() = _cICertificateDocument.hasValue() ||
            getValidatedFields(formState.c0()).all(CICertificateConfirmationFormInput.CIConfirmationField::isValid)

    /**
     * Validity is worked out from formState rather than from the given field, so callers update
     * formState first.
     */
    fun updateField(field: CICertificateConfirmationFormInput.CIConfirmationField) {
        _ciCertificateConfirmationFields.accept(listOf(field))
        validSubject.accept(isValid)
    }

    // The names the merged upload and document handlers use for the members above.
    val validationStarted: BehaviorRelay<Any> get() = _cICertificateDocument
    /**
     * Writing this also changes hasChanges, which decides whether the fragment redirects or shows
     * the form.
     */
    var navigated: Boolean
        get() = hasChanges
        set(value) {
            hasChanges = value
        }
    val errorSubject: PublishRelay<Throwable> get() = _error
    fun isValid2(): Boolean = isValid
}

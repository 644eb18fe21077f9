/*
 * Receives results for the passport confirmation screen and pushes them into
 * PassportConfirmationViewModel's relays and subjects, with mode picking the case. Mode 1 turns a
 * person and its list into the person UI model and pre-fills names and nationality on the form.
 * Mode 0 turns a document response into the profile model and then publishes form validity. Any
 * other mode reports a Throwable through errorSubject. Each case casts the incoming value, so a
 * result of the wrong type throws ClassCastException.
 */
package app.passport2

import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.data.error.document.UploadDocumentError
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.data.model.uimodel.toPersonUiModel
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel
import app.uimodel.DocumentUiModel

// mode 0: loaded document, 1: person paired with its list, otherwise: upload failure
class PassportConfirmationResultHandler(
    private val viewModel: PassportConfirmationViewModel,
    private val mode: Int,
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (mode) {
            1 -> {
                var addressResult = result as Pair<*, *>;
                var personInfo = addressResult.first as PersonResponse;
                @Suppress("UNCHECKED_CAST")
                var activeAddress = addressResult.second as List<Nothing>
                var personUiModel = personInfo.toPersonUiModel(activeAddress);
                var viewModelInstance = viewModel;
                viewModelInstance.pendingSubject.value = personUiModel;
                // The relay must already hold a form input, or this cast throws. Only the names
                // and nationality are replaced; the other fields keep their values.
                var inputValue = viewModelInstance.formInputRelay.value as PassportConfirmationFormInput;
                var nationalityPost = inputValue.copy(
                    firstName = personUiModel.firstName,
                    lastName = personUiModel.lastName,
                    nationalityIsoCode = personUiModel.nationality?.isoCode,
                    nationalityName = personUiModel.nationality?.name
                );
                viewModelInstance.formInputRelay.value = nationalityPost;
                // Holds true only when the nationality ISO code is exactly "TH". A null
                // nationality gives false.
                var nationalityIsoCode = personUiModel.nationality?.isoCode == "TH"
                viewModelInstance.thaiIdFlagRelay.value = nationalityIsoCode
                viewModelInstance.inputSubject.value = activeAddress
            }
            0 -> {
                var documentResponse = result as DocumentResponse
                // An empty variations list yields an empty URL. Missing national ID front or back
                // data yields empty strings, so the model holds no nulls in these fields.
                var profileUiModel = DocumentUiModel(
                    documentResponse.metadata.documentNumber,
                    documentResponse.type,
                    documentResponse.variations.firstOrNull()?.signedUrl ?: "",
                    documentResponse.metadata.country.name,
                    documentResponse.metadata.issuedAt,
                    documentResponse.metadata.expiresAt,
                    (documentResponse.metadata.nationalIdFront)?.documentNumber
                        ?: "",
                    (documentResponse.metadata.nationalIdBack)?.documentNumber
                        ?: "",
                    (documentResponse.metadata.nationalIdFront)?.firstName ?: "",
                    (documentResponse.metadata.nationalIdFront)?.lastName ?: ""
                )
                var viewModelInstance = viewModel;
                viewModelInstance.profileSubject.onNext(profileUiModel)
                viewModelInstance.isLeaveConfirmed = true
                var form = viewModelInstance.isFormValid
                viewModelInstance.validSubject.value = form
            }
            else -> {
                var response = result as Throwable;
                // An error that is already an UploadDocumentError passes through unchanged.
                // Anything else is wrapped in DefaultUploadDocumentError with the original as its
                // argument.
                if (response is UploadDocumentError) {
                    viewModel.errorSubject.accept(response);
                } else {
                    viewModel.errorSubject.accept(UploadDocumentError.DefaultUploadDocumentError(response));
                }
            }
        }
    }
}

/*
 * Routes a successful view-model result into the matching subject, with mode telling what p1
 * holds: a raw list, a list of DocumentResponse, one DocumentResponse, or a PersonResponse. The
 * document modes clear isLoading, set validationPending, map the responses through DocumentMappers
 * and emit a BranoDexConfirmationUiModel. The last mode instead updates the stored form input.
 * Since p1 is cast without checks, a value of the wrong type for the mode throws
 * ClassCastException.
 */
package app.navigation.foreigner

import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.data.model.form.ForeignerIdFormInput
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel
import app.branodex.DocumentMappers
import app.branodex.BranoDexConfirmationUiModel
import app.branodex.BranoDexUiModel

class BranoDexResultHandler(
  val viewModel: BranoDexConfirmationViewModel,
  val mode: Int
) : Function1<Any, Unit> {
  // The mode selects which view-model result this handler processes.
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any) {
    when (mode) {
      // Passes the list on unchanged and touches no loading or validation state.
      0 -> viewModel.documentsSubject.onNext(p1 as List<*>)
      1 -> {
        // Loading is cleared and validationPending is set before the emit, so a confirmation
        // subscriber already sees both.
        viewModel.isLoading.onNext(false)
        viewModel.validationPending = true
        // The generic cast is unchecked, so the list elements are only checked when
        // DocumentMappers reads them.
        val result = DocumentMappers.fromResponses(p1 as List<DocumentResponse>)
        viewModel.confirmationSubject.onNext(result)
      }
      2 -> {
        val response = p1 as DocumentResponse
        viewModel.isLoading.onNext(false)
        viewModel.validationPending = true
        // The indicator is always VISA whatever the response holds, and the third constructor
        // value is null.
        val result = BranoDexConfirmationUiModel(BranoDexIndicator.VISA,
            DocumentMappers.fromVariations(response.variations, false), null)
        viewModel.confirmationSubject.onNext(result)
      }
      3 -> {
        val documents = p1 as List<DocumentResponse>
        viewModel.isLoading.onNext(false)
        viewModel.validationPending = true
        val result = DocumentMappers.fromResponses(documents)
        viewModel.confirmationSubject.onNext(result)
        // first() throws NoSuchElementException on an empty list, and it does so after the
        // confirmation has already been emitted.
        val response = documents.first()
        // A null firstName or countryOfIssue becomes an empty string; the other metadata fields
        // are passed through as they are.
        val details = BranoDexUiModel(response.metadata.documentNumber,
            response.metadata.firstName ?: "", response.metadata.lastName,
            response.metadata.dateOfBirth, response.metadata.issuedAt,
            response.metadata.expiresAt, response.metadata.countryOfIssue ?: "")
        viewModel.documentDetailsSubject.onNext(details)
      }
      else -> {
        val personResponse = p1 as PersonResponse
        // If no form input is stored yet, the person response is ignored. A stored value of any
        // other type makes this cast throw.
        val input = viewModel.formInputSubject.value as ForeignerIdFormInput?
        if (input != null) {
          val nationalityName = personResponse.nationality?.name
          // A null nationality sets both country fields to null instead of keeping their earlier
          // values.
          val nationalityIsoCode = personResponse.nationality?.isoCode
          val updated = input.copy(countryName = nationalityName,
              countryIsoCode = nationalityIsoCode)
          viewModel.formInputSubject.onNext(updated)
        }
      }
    }
  }
}

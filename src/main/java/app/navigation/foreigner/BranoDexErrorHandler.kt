/*
 * Turns a failed BranoDex document lookup into a view-model event, using mode to decide whether a
 * missing document counts as an error or as an acceptable outcome. When the error is tolerated,
 * the prepared result is sent to confirmationSubject as if the lookup had succeeded; otherwise the
 * throwable goes to errorSubject. The handler only writes to the view model's subjects and keeps
 * no state of its own.
 */
package app.navigation.foreigner

import com.ralremex.passenger.data.error.document.DocumentsError
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel
import app.branodex.BranoDexConfirmationUiModel

class BranoDexErrorHandler(
  val result: BranoDexConfirmationUiModel,
  val viewModel: BranoDexConfirmationViewModel,
  val mode: Int
) : Function1<Throwable, Unit> {
  /**
   * Takes the two values in reversed order and fixes mode to 0.
   */
  constructor(
    viewModel: BranoDexConfirmationViewModel,
    result: BranoDexConfirmationUiModel
  ) : this(result, viewModel, 0)

  // The mode selects which missing-document error is tolerated.
  public override fun invoke(e: Throwable) {
    // Any mode other than 0 or 1, such as 2 or -1, takes the last branch, which checks for the
    // foreigner ID card error.
    when (mode) {
      0 -> when {
        // In the update flow these three errors emit on missingDocumentEvent instead of
        // confirming; outside the update flow the result is confirmed.
        e is DocumentsError.WorkPermitNotFoundDocumentsError ||
            e is DocumentsError.DrivingLicenseNotFoundDocumentsError ||
            e is DocumentsError.MyanmarWorkPermitNotFoundDocumentsError ->
          if (viewModel.flowParams.isUpdateFlow) {
            viewModel.missingDocumentEvent.onNext(Unit)
          } else {
            viewModel.confirmationSubject.onNext(result)
          }
        // In the update flow this error emits nothing at all, neither a confirmation nor an error.
        e is DocumentsError.FinancialDocumentsNotFoundError ->
          if (!viewModel.flowParams.isUpdateFlow) viewModel.confirmationSubject.onNext(result)
        else -> viewModel.errorSubject.onNext(e)
      }
      1 -> when {
        // A missing visa is reported as an error only when the result holds neither side. With a
        // front document but no back document, the result is still confirmed.
        e is DocumentsError.VisaNotFoundDocumentsError -> if (result.frontDocument == null &&
            result.backDocument == null) {
          viewModel.errorSubject.onNext(e)
        } else {
          viewModel.confirmationSubject.onNext(result)
        }
        else -> viewModel.errorSubject.onNext(e)
      }
      else -> when {
        e is DocumentsError.ForeignerIdCardNotFoundDocumentsError -> if (result.frontDocument == null &&
            result.backDocument == null) {
          viewModel.errorSubject.onNext(e)
        } else {
          viewModel.confirmationSubject.onNext(result)
        }
        else -> viewModel.errorSubject.onNext(e)
      }
    }
  }
}

/*
 * Routes an action by an integer id: ids 0 and 1 call handleBackPressed on a
 * ThaiIdInformationFragment, and any other id casts the receiver to ThaiIdInformationViewModel and
 * runs the companion check. The receiver is held as Any, so a receiver whose type does not fit the
 * id fails with ClassCastException.
 */
package app.ekyc.thaiid

import app.ekyc.upload.UploadCompletedRef
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import com.ralremex.passenger.data.model.form.ThaiIdFormInput
import com.ralremex.passenger.data.model.form.toUploadEKycThaiIdCardCompletableUseCaseInput
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationFragment
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

public class ThaiIdBackPressedRef(
  private val `receiver`: Any,
  private val id: Int
) : Function0<Unit> {
  override public fun invoke(): Unit = when(id) {
      0 -> (`receiver` as ThaiIdInformationFragment).handleBackPressed()
      1 -> (`receiver` as ThaiIdInformationFragment).handleBackPressed()
    else -> checkIfDocumentsExistOrSubmit(`receiver` as ThaiIdInformationViewModel)
  }

  public companion object {
    // Uploads the front and back of the card when nothing is stored yet, otherwise moves to the next step.
    @JvmStatic
    public fun checkIfDocumentsExistOrSubmit(value: ThaiIdInformationViewModel) {
      if (value.thaiIdInformationUiModel.value == null) {
        // Requires the form subject to hold a value; the !! throws NullPointerException otherwise.
        val form: ThaiIdFormInput = value.thaiIdForm.value!!
        val input = form.toUploadEKycThaiIdCardCompletableUseCaseInput(TransloaditDocumentType.THAI_ID_CARD_FRONT)
  val input1 = form.toUploadEKycThaiIdCardCompletableUseCaseInput(TransloaditDocumentType.THAI_ID_CARD_BACK)
  val repository = value.repository
  // andThen subscribes to the back-side upload only after the front-side upload completes, so a
  // front failure skips the back upload and goes straight to the error callback.
  val upload = repository.upload(input).andThen(repository.upload(input1)).doOnSubscribe(ThaiIdViewModelConsumer(value,
          1))
  // doFinally runs after completion, error or disposal; subscribeBy sends errors to value._error
  // and completion to UploadCompletedRef.
  value.addDisposable(upload.doFinally(ThaiIdViewModelAction(value, 1)).subscribeBy(
          ThaiIdErrorHandlerRef(value._error, 1), UploadCompletedRef(value, 1)))
        return
      }
      value.navigateToNextStep.onNext(Unit)
    }
  }
}

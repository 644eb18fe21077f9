/*
 * Gathers the ScanPassportInstructionFragment's callbacks into one Function0 whose mode picks the
 * work. Mode 0 starts reading the MRZ from the captured image through the view model, and modes 1
 * to 4 navigate back, to the E_KYC care indicator, to camera capture, or to the information
 * screen. Modes 0 to 4 act and return Unit. Any other mode does nothing and returns a
 * LoadingProgressDialogFragment.DialogConfig built with false.
 */
package app.consumers

import androidx.navigation.ActionOnlyNavDirections
import d1.DispatchLambda
import app.enterphone.navigation.ViewModelActionRunnable
import app.util2.ObservableUtils
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

// mode selects the action this callback performs; the last one supplies the loading dialog config
class ScanPassportInstructionAction(
  private val receiver: ScanPassportInstructionFragment,
  private val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    when (mode) {
      0 -> {
        // loads the captured passport image through the view model and keeps the subscription
        val inputs = receiver.viewModel.inputs
        val filePath = receiver.cameraResultUri
        // The Single from getMrzInfo runs ScanPassportViewModelConsumer in mode 1 when subscribed.
        // doFinally runs ViewModelActionRunnable in mode 14 after success, error or disposal.
        val single = inputs.repository.getMrzInfo(filePath)
        val withConsumer = single.doOnSubscribe(ScanPassportViewModelConsumer(inputs, 1))
        val observable = withConsumer.doFinally(ViewModelActionRunnable(inputs, 14))
        // Failures go to inputs._error through ErrorSubjectObserver, and DispatchLambda gets mode
        // 13 and the file path. The subscription is added to inputs' disposables.
        inputs.addDisposable(
            ObservableUtils.subscribe(
                observable,
                ErrorSubjectObserver(inputs._error),
                DispatchLambda(inputs, 13, filePath),
            )
        )
      }
      1 -> receiver.documentNavigator.navigateBack()
      2 -> receiver.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
      3 -> receiver.documentNavigator.navigateToDocumentInstruction(
          1,
          CameraPermissionRequestDestination.CAMERA_CAPTURE,
          receiver.getString(R.string.scan_passport_instruction_camera_overlay_instruction),
      )
      4 -> receiver.documentNavigator.navigate(
          ActionOnlyNavDirections(R.id.action_ScanPassportInstructionFragment_to_ScanPassportInformationFragment),
          R.id.scanPassportInstructionFragment,
      )
      else -> return LoadingProgressDialogFragment.DialogConfig(false)
    }
    // Reached only by modes 0 to 4; the else branch has already returned.
    return Unit
  }
}

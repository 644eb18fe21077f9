/*
 * Maps a numeric index to one step of the Thai ID instruction screen and runs that step when
 * invoked, acting through the fragment's navigator, its camera-permission navigation and its
 * capture state.
 */
package app.ekyc

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.parcelable.ThaiIdInformationParcel
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid.ThaiIdCaptureState
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid.ThaiIdInstructionFragment

class ThaiIdInstructionAction(
    val fragment: ThaiIdInstructionFragment,
    val index: Int,
) : () -> Unit {

  override fun invoke() {
    // Indices outside 1 to 6 fall to the else branch, which advances the capture state through the
    // fragment's static helper.
    when (index) {
      1 -> fragment.documentNavigator.navigateToCareIndicator(
          BrinoZaIndicator.E_KYC
      )
      2 -> {
        // After the front side is captured, this step reopens the instruction and moves on to
        // capturing the back. In any other state, both captured URIs go on in one parcel.
        if (fragment.captureState == ThaiIdCaptureState.CAPTURED_FRONT) {
          fragment.navigateToThaiIdInstruction()
          fragment.captureState = ThaiIdCaptureState.CAPTURING_BACK
        } else {
          val parcel = ThaiIdInformationParcel(fragment.capturedFrontUri, fragment.capturedBackUri)
          fragment.documentNavigator.navigateToThaiIdInstruction(
              ResumeDestination.THAI_ID_INFORMATION,
              parcel
          )
        }
      }
      3 -> fragment.navigateToCameraPermission(R.string.scan_document_instruction_camera_overlay_instruction_front)
      // For indices 4 and 6, the capture state picks the overlay text: CAPTURED_FRONT gives the
      // front instruction, and any other state gives the back one.
      4, 6 -> fragment.navigateToCameraPermission(
          if (fragment.captureState == ThaiIdCaptureState.CAPTURED_FRONT)
            R.string.scan_document_instruction_camera_overlay_instruction_front
          else
            R.string.scan_document_instruction_camera_overlay_instruction_back
      )
      5 -> fragment.navigateToCameraPermission(R.string.scan_document_instruction_camera_overlay_instruction_back)
      else ->
        ThaiIdInstructionFragment.advanceCaptureState(fragment)
    }
  }

}

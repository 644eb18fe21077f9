/*
 * Dispatches the actions of the other-document instruction screen by caseIndex, with each case
 * reading or setting the fragment's captureState and document fields before calling back into the
 * fragment. Case 2 uses the view model's indicator to decide whether to go to BranoDex
 * confirmation, submit the documents, or move on to capturing the back side. Cases 4 and 5 record
 * which side is being captured before opening the PDF or image picker. Cases 6 to 9 choose which
 * camera overlay instruction to show.
 */
package app.workpermit.lambda

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument.CaptureState
import com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument.OtherDocumentInstructionFragment

/**
 * Runs one of the actions of [OtherDocumentInstructionFragment], chosen by [caseIndex].
 */
class OtherDocumentInstructionActions(
  private val fragment: OtherDocumentInstructionFragment,
  private val caseIndex: Int
) : Function0<Unit> {

  override fun invoke(): Unit {
    perform()
  }

  private fun perform() {
    when (caseIndex) {
      0 -> {
        fragment.advanceCaptureState()
      }
      1 -> {
        fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
      }
      2 -> {
        val defaultInt = OtherDocumentInstructionFragment.DEFAULT_INT
        val indicator = fragment.viewModel.indicator
        // FINANCIAL_STATEMENT wraps the front and back documents in the parcel and resumes at the
        // financial statement confirmation. The three indicators below it submit at once, without
        // any check on the capture state.
        when (indicator) {
          BranoDexIndicator.FINANCIAL_STATEMENT -> {
            fragment.documentNavigator.navigateToBranoDexOther(
              DocumentConfirmationParcel(
                fragment.viewModel.indicator,
                DocumentConfirmationParcel.ForeignerDocuments(
                  fragment.frontDocument,
                  fragment.backDocument
                )
              ),
              ResumeDestination.FINANCIAL_STATEMENT_CONFIRMATION
            )
          }
          BranoDexIndicator.RECEIPT,
          BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION,
          BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO -> {
            fragment.submitDocuments()
          }
          else -> {
            // Any other indicator submits only when the state is not CAPTURED_FRONT and a back
            // document exists. For example, CAPTURED_FRONT always leads to the back-side UI and
            // CAPTURING_BACK, even when backDocument is already set.
            if (fragment.captureState != CaptureState.CAPTURED_FRONT && fragment.backDocument != null) {
              fragment.submitDocuments()
            } else {
              fragment.updateBacksideUi()
              fragment.captureState = CaptureState.CAPTURING_BACK
            }
          }
        }
      }
      3 -> {
        val defaultInt = OtherDocumentInstructionFragment.DEFAULT_INT
        fragment.submitDocuments()
      }
      4 -> {
        fragment.captureState = CaptureState.CAPTURING_FRONT
        BaseInstructionFragment.pickPdfOrImage(fragment)
      }
      5 -> {
        fragment.captureState = CaptureState.CAPTURING_BACK
        BaseInstructionFragment.pickPdfOrImage(fragment)
      }
      6 -> {
        val defaultInt = OtherDocumentInstructionFragment.DEFAULT_INT
        fragment.showCameraMessage(R.string.scan_document_instruction_camera_overlay_instruction_front)
      }
      7 -> {
        // Marks the back side as skipped, then shows the front text while the front is being
        // captured or has just been captured, and the back text otherwise.
        fragment.isBacksideSkipped = true
        val state = fragment.captureState
        val messageRes = if (state == CaptureState.CAPTURED_FRONT || state == CaptureState.CAPTURING_FRONT) {
          R.string.scan_document_instruction_camera_overlay_instruction_front
        } else {
          R.string.scan_document_instruction_camera_overlay_instruction_back
        }
        fragment.showCameraMessage(messageRes)
      }
      8 -> {
        val defaultInt = OtherDocumentInstructionFragment.DEFAULT_INT
        fragment.showCameraMessage(R.string.scan_document_instruction_camera_overlay_instruction_back)
      }
      9 -> {
        // Picks the message the same way as case 7, but leaves isBacksideSkipped as it is.
        val state = fragment.captureState
        val messageRes = if (state == CaptureState.CAPTURED_FRONT || state == CaptureState.CAPTURING_FRONT) {
          R.string.scan_document_instruction_camera_overlay_instruction_front
        } else {
          R.string.scan_document_instruction_camera_overlay_instruction_back
        }
        fragment.showCameraMessage(messageRes)
      }
      else -> {
        // Any index outside 0 to 9 behaves like case 0.
        fragment.advanceCaptureState()
      }
    }
  }
}

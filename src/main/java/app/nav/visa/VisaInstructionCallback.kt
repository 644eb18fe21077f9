/*
 * Maps an integer mode to one action on the visa instruction fragment, so a single callback class
 * can serve several triggers. invoke reads the fragment's navigator and state only when it is
 * called, so it acts on the fragment's current values.
 */
package app.nav.visa

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.ekyc.instruction.visa.VisaInstructionFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

class VisaInstructionCallback(
    val mode: Int,
    val fragment: VisaInstructionFragment
): () -> Unit {
    // VisaInstructionFragment (Java) passes the fragment first.
    constructor(fragment: VisaInstructionFragment, mode: Int) : this(mode, fragment)

    override fun invoke() {
        // Modes 0 to 2 navigate; any other value, such as 3, opens the PDF or image picker.
        when (mode) {
            AUDIT -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            CAPTURE -> fragment.documentNavigator.navigateToDocumentInstruction(
                1,
                CameraPermissionRequestDestination.CAMERA_CAPTURE,
                fragment.getString(R.string.scan_foreigner_visa_instruction_camera_overlay_instruction)
            )
            // The confirmation parcel is tagged as a visa and wraps the fragment's front document
            // as it stands at invocation time.
            ALIAS -> fragment.documentNavigator.navigateToVisaOrDocumentConfirmation(
                DocumentConfirmationParcel(
                    BranoDexIndicator.VISA,
                    DocumentConfirmationParcel.ForeignerDocuments(fragment.frontDocument)
                ),
                ResumeDestination.FOREIGNER_VISA_CONFIRMATION
            )
            else -> fragment.pickPdfOrImage()
        }
    }

    /**
     * The mode constants are private, so callers pass the raw integers.
     */
    private companion object {
        const val AUDIT = 0
        const val CAPTURE = 1
        const val ALIAS = 2
    }
}

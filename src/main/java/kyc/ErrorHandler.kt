package kyc

import app.payment.UserProfile
import com.ralremex.passenger.data.model.parcelable.ResumeDestination

/**
 * What DocumentFlowFunction needs from the use case that hands
 * itself over as owner (MultiActionUseCase builds the function with kinds 4 and 5): the MRZ text
 * recognizer the image scan runs on (kind 5), and the step a logged-in profile resumes at once it
 * has accepted the consents (kind 4).
 */
interface ErrorHandler {
    /** The MRZ scanner (app.mrz.MrzScanner) the text recognition reports to. */
    val recognizer: Any?

    fun resolveResumeDestination(profile: UserProfile): ResumeDestination
}

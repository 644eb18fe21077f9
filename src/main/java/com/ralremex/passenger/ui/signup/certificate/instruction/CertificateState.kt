package com.ralremex.passenger.ui.signup.certificate.instruction

/**
 * What the certificate instruction screen is told to do next.
 */
sealed class CertificateState {
    sealed class Navigation : CertificateState() {
        /** Open the selfie instruction for the given applicant. */
        data class ToSelfieInstructionScreen(val applicantNo: Int) : Navigation()

        /** Open the camera for the certificate photo. */
        object ToPhotoCaptureActivity : Navigation()

        /** Go back to the screen the given applicant came from. */
        data class ToPreviousScreen(val applicantNo: Int) : Navigation()
    }
}

/** The applicant numbers the certificate screens pass around. */
const val NO_APPLICANT = 0
const val PRIMARY_APPLICANT = 1
const val SECONDARY_APPLICANT = 2

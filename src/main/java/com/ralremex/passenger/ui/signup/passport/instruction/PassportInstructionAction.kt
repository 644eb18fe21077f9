package com.ralremex.passenger.ui.signup.passport.instruction

import android.net.Uri

/**
 * What the passport instruction screen asks its view model to do.
 */
sealed class PassportInstructionAction {
    /** Open the camera for the passport photo. */
    object OpenCamera : PassportInstructionAction()

    /** Go on with the stored photo. */
    object NavigateToNextStep : PassportInstructionAction()

    /** Keep the photo the camera returned. */
    data class StorePassport(val uri: Uri) : PassportInstructionAction()
}

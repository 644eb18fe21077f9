/*
 * Lets this screen build a DocumentConfirmationParcel and call three OnboardingNavigator methods
 * with named arguments. Each top-level function takes the parameter names the screen writes and
 * passes the values on in the same order.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument

import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

// For this screen, which calls the parcel and the Java navigator with named arguments under
// its own parameter names; each forwards the arguments in order.

fun DocumentConfirmationParcel(
    branoDexIndicator: BranoDexIndicator,
    foreignerDocuments: DocumentConfirmationParcel.ForeignerDocuments?,
): DocumentConfirmationParcel =
    com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel(branoDexIndicator, foreignerDocuments)

/**
 * The positional call in the body goes to the navigator's own method of this name, which Kotlin
 * prefers over an extension with the same signature. Named calls from the screen land here.
 */
fun OnboardingNavigator.navigateToOtherDocumentConfirmation(
    documentParcel: DocumentConfirmationParcel?,
    resumeDestination: ResumeDestination,
) = navigateToOtherDocumentConfirmation(documentParcel, resumeDestination)

fun OnboardingNavigator.navigateToVisaOrDocumentConfirmation(
    documentParcel: DocumentConfirmationParcel?,
    resumeDestination: ResumeDestination,
) = navigateToVisaOrDocumentConfirmation(documentParcel, resumeDestination)

/**
 * flow is passed through unchanged as the first argument, and a null message is forwarded as null.
 */
fun OnboardingNavigator.navigateToDocumentInstruction(
    flow: Int,
    destination: CameraPermissionRequestDestination,
    message: String?,
) = navigateToDocumentInstruction(flow, destination, message)

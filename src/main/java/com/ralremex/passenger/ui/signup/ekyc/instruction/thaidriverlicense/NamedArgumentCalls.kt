package com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense

import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

// For this screen, which calls the parcel and the Java navigator with named arguments under
// its own parameter names; each forwards the arguments in order.

fun DocumentConfirmationParcel(
    indicator: BranoDexIndicator,
    document: DocumentConfirmationParcel.ForeignerDocuments?,
): DocumentConfirmationParcel =
    com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel(indicator, document)

fun OnboardingNavigator.navigateToDocumentInstruction(
    sourceType: Int,
    fragment: CameraPermissionRequestDestination,
    instructionText: String?,
) = navigateToDocumentInstruction(sourceType, fragment, instructionText)

fun OnboardingNavigator.navigateToVisaOrDocumentConfirmation(
    documentConfirmationParcel: DocumentConfirmationParcel?,
    previousDestinationResumeFrom: ResumeDestination,
) = navigateToVisaOrDocumentConfirmation(documentConfirmationParcel, previousDestinationResumeFrom)

@file:JvmName("ResumeDestinationKtExt")

package com.ralremex.passenger.data.model.parcelable

// The top-level list of ResumeDestinationKt (its Java facade) under the names the Kotlin callers
// import: as a property and as its getter function.
val secondaryDocumentConfirmationResumeDestination: List<ResumeDestination>
    @JvmName("secondaryDocumentConfirmationResumeDestinationList")
    get() = ResumeDestinationKt.getSecondaryDocumentConfirmationResumeDestination()

fun getSecondaryDocumentConfirmationResumeDestination(): List<ResumeDestination> =
    ResumeDestinationKt.getSecondaryDocumentConfirmationResumeDestination()

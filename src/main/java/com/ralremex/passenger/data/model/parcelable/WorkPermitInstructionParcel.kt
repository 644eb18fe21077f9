package com.ralremex.passenger.data.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds the front and back work permit file paths and their documents.
 */
@Parcelize
data class WorkPermitInstructionParcel(
    val workPermitFrontFilePath: String,
    val workPermitBackFilePath: String,
    val workPermitFrontDocumentParcel: DocumentParcel,
    val workPermitBackDocumentParcel: DocumentParcel? = null,
) : Parcelable

/*
 * Carries the file paths of a Thai ID card's front and back images as a Parcelable.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThaiIdInformationParcel(
    val frontFilePath: String,
    val backFilePath: String
) : Parcelable

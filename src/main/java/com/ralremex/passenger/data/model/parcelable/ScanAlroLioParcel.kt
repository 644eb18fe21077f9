/*
 * Carries a passport image path and its MRZ details as a Parcelable; the MRZ defaults to an
 * MrzInfo of three empty strings.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcelable
import com.ralremex.passenger.lib.util.mlkit.MrzInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanAlroLioParcel(
    val passportImagePath: String,
    val mrzInfo: MrzInfo = MrzInfo("", "", ""),
) : Parcelable

/*
 * Passes a questionnaire's achieved score and its total score through a Parcel as two ints,
 * written and read in the same order by writeToParcel and the Parcel constructor.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireResultParcel(
    val resultScore: Int,
    val totalScore: Int
) : Parcelable {
    /**
     * Reads resultScore first and totalScore second, matching the write order; swapping either
     * side would silently swap the two scores.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultScore)
        parcel.writeInt(totalScore)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionnaireResultParcel> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireResultParcel {
            return QuestionnaireResultParcel(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireResultParcel?> {
            return arrayOfNulls(size)
        }
    }
}

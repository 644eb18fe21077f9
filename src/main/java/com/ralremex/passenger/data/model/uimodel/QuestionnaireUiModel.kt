/*
 * Sends a questionnaire through an Android Parcel: the Parcel constructor must read id, question
 * count, each question and status in the order that writeToParcel writes them.
 */
package com.ralremex.passenger.data.model.uimodel

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireUiModel(
    val id: String,
    val questions: List<QuestionUiModel>,
    val status: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        questions = parcel.let { parcel ->
            val size = parcel.readInt()
            val dataList = mutableListOf<QuestionUiModel>()
            repeat(size) {
                // The index always equals the current list size, so each question is appended in
                // parcel order.
                dataList.add(it, QuestionUiModel.CREATOR.createFromParcel(parcel))
            }
            dataList
        }
        ,
        status = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // The count goes first so the reader knows how many questions follow, for example 3 and
        // then three question bodies.
        writeInt(questions.size)
        questions.forEach { it.writeToParcel(parcel, flags) }
        writeString(status)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuestionnaireUiModel> {
        override fun createFromParcel(parcel: Parcel) = QuestionnaireUiModel(parcel)
        override fun newArray(size: Int): Array<QuestionnaireUiModel?> = arrayOfNulls(size)
    }
}

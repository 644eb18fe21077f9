/*
 * Holds a question with its choices and an optional selected choice. It writes itself to a Parcel
 * and is rebuilt from one through CREATOR.
 */
package com.ralremex.passenger.data.model.uimodel

import android.os.Parcel
import android.os.Parcelable

data class QuestionUiModel(
    val choices: List<String>,
    val question: String,
    val questionId: String,
    val type: String,
    val choice: String? = null
) : Parcelable {
	/**
	 * Fields are written in the order createFromParcel reads them; changing one order without the
	 * other misaligns every later field.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(choices)
		parcel.writeString(question)
		parcel.writeString(questionId)
		parcel.writeString(type)
		parcel.writeString(choice)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<QuestionUiModel> {
		override fun createFromParcel(parcel: Parcel): QuestionUiModel {
			// Only choice may be null; the other values must be present when read.
			return QuestionUiModel(
				parcel.createStringArrayList()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<QuestionUiModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuestionUiModel> = Creator()
	}
}

@file:JvmName("QuestionnaireResultParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

import com.ralremex.passenger.common.service.response.questionnaire.SubmitQuestionnaireResponse

// Kotlin extension forms of the static functions of QuestionnaireResultParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun SubmitQuestionnaireResponse?.toQuestionnaireResultParcel() = QuestionnaireResultParcelKt.toQuestionnaireResultParcel(this)

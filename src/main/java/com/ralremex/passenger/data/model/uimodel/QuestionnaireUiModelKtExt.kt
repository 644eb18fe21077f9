@file:JvmName("QuestionnaireUiModelKtExt")

package com.ralremex.passenger.data.model.uimodel

import com.ralremex.passenger.common.service.response.questionnaire.QuestionnaireResponse

// Kotlin extension forms of the static functions of QuestionnaireUiModelKt (its Java facade), under the
// names the Kotlin callers import.
fun QuestionnaireResponse?.toQuestionnaireUiModel() = QuestionnaireUiModelKt.toQuestionnaireUiModel(this)

/*
 * Turns nullable lists of gender, marital status, relationship type and resident status responses
 * into option-item UI models. Each one-line extension hands its receiver straight to the static
 * function of OptionItemUiModelKt with the same name, and the extensions share no state or call
 * order.
 */
@file:JvmName("OptionItemUiModelKtExt")

package com.ralremex.passenger.data.model.uimodel

import com.ralremex.passenger.common.service.response.constant.GenderResponse
import com.ralremex.passenger.common.service.response.constant.MaritalStatusResponse
import com.ralremex.passenger.common.service.response.constant.RelationshipType
import com.ralremex.passenger.common.service.response.constant.ResidentStatusResponse

// Kotlin extension forms of the static functions of OptionItemUiModelKt (its Java facade), under the
// names the Kotlin callers import.
fun List<GenderResponse>?.toGenderOptionItemUiModels() = OptionItemUiModelKt.toGenderOptionItemUiModels(this)
/**
 * The receiver stays nullable, so a null list goes to the facade unchanged and the result for it
 * is decided there.
 */
fun List<MaritalStatusResponse>?.toMaritalStatusOptionItemUiModels() = OptionItemUiModelKt.toMaritalStatusOptionItemUiModels(this)
fun List<RelationshipType>?.toRelationshipTypeOptionItemUiModels() = OptionItemUiModelKt.toRelationshipTypeOptionItemUiModels(this)
fun List<ResidentStatusResponse>?.toResidentStatusOptionItemUiModels() = OptionItemUiModelKt.toResidentStatusOptionItemUiModels(this)

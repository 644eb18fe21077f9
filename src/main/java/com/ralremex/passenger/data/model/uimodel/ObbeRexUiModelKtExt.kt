@file:JvmName("ObbeRexUiModelKtExt")

package com.ralremex.passenger.data.model.uimodel

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import world.WorldWrapper

// Kotlin extension forms of the static functions of ObbeRexUiModelKt (its Java facade), under the
// names the Kotlin callers import.
fun BeneficiaryResponse?.toObbeRexUiModel(worldWrapper: WorldWrapper?) = ObbeRexUiModelKt.toObbeRexUiModel(this, worldWrapper)

/*
 * Builds one income option per salary range, in the same order, labelled from both bounds. An
 * option is checked only when incomeBonus names that same range; a null or empty incomeBonus
 * leaves every option unchecked.
 */
@file:JvmName("IncomeOptionUiModelKt")

package com.ralremex.passenger.data.model.uimodel

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.constant.SalaryRangeResponse
import kotlin.Pair as AddressListEvent

fun List<SalaryRangeResponse>.toIncomeOptionUiModels(incomeBonus: String? = null): List<IncomeOptionUiModel> {
    return map {
        IncomeOptionUiModel(
            key = AddressListEvent(it.from, it.to),
            value = c_2.z(it.from.toString(), null) + " - " + c_2.z(it.to.toString(), null),
            isChecked = if (incomeBonus.isNullOrEmpty()) {
                false
            } else {
                // "1000 - 2000" splits into "1000" and "2000"; a match needs exactly two parts,
                // each equal to the c_2.z text of the matching bound.
                val bounds = incomeBonus.split("-").map { b -> b.trim() }
                bounds.size == 2 &&
                    bounds[0] == c_2.z(it.from.toString(), null) &&
                    bounds[1] == c_2.z(it.to.toString(), null)
            },
        )
    }
}

/*
 * Holds one selectable income range: its bound pair, label and mutable checked flag.
 */
package com.ralremex.passenger.data.model.uimodel

import kotlin.Pair as AddressListEvent

data class IncomeOptionUiModel(
    val key: AddressListEvent<Int, Int>,
    val value: String,
    var isChecked: Boolean = false,
)

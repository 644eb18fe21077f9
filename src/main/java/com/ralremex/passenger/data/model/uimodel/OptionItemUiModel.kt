/*
 * Holds one keyed option whose mutable isChecked flag tracks selection.
 */
package com.ralremex.passenger.data.model.uimodel

data class OptionItemUiModel(
    val key: String,
    val value: String,
    var isChecked: Boolean = false
)

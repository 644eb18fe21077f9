/*
 * Bundles two plain string lists, fund sources and reasons, into one immutable value.
 */
package com.ralremex.passenger.data.model.uimodel

data class SendMoneyOptionUiModel(
    val fundSources: List<String>,
    val reasons: List<String>
)

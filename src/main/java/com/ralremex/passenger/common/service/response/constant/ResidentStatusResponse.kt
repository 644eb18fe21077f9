/*
 * Holds a resident status as an identifier paired with its display name.
 */
package com.ralremex.passenger.common.service.response.constant

data class ResidentStatusResponse(
    val residentStatusId: String,
    val residentStatusName: String,
)

/*
 * Pairs an occupation id with its name, both strings.
 */
package com.ralremex.passenger.common.service.response.constant

data class OccupationResponse (
    val occupationId : String,
    val occupationName : String
)

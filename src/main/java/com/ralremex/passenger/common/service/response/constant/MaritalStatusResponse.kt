/*
 * Pairs a marital status id with its name, both strings.
 */
package com.ralremex.passenger.common.service.response.constant

data class MaritalStatusResponse(
    val maritalStatusId : String,
    val maritalStatusName : String
)

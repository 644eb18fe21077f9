/*
 * Pairs a gender id with its name, both as strings.
 */
package com.ralremex.passenger.common.service.response.constant

data class GenderResponse(
    val genderId : String,
    val genderName : String
)

/*
 * A triple of country code, currency and termination.
 */
package com.ralremex.passenger.data.model.data

data class Corridor(
    val countryCode: String,
    val currency: String,
    val termination: String
) {
    /**
     * Joins the fields with commas, for example "US,USD,BANK".
     */
    override fun toString(): String {
        return "$countryCode,$currency,$termination"
    }
}

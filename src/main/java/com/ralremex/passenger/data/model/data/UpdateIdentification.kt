/*
 * Wraps a single required identification id in an immutable value.
 */
package com.ralremex.passenger.data.model.data

data class UpdateIdentification(
    val identificationId: String,
)

/*
 * Bundles a registration's token, id, expiry and profile id immutably.
 */
package com.ralremex.passenger.data.model.data

import java.util.Date

data class UpdateRegistration(
    val authorizationToken: String,
    val registrationId: String,
    val expiresAt: Date,
    val profileId: Int,
)

/*
 * Error code model; inside this package it hides kotlin.Error.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

data class Error(
  @Json(name = "code") val code: String,
)

/*
 * Required type string; data, url (as deeplink) and error may each be null.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

data class PayInResponse(
  @Json(name = "type") val type: String,
  @Json(name = "data") val data: String?,
  @Json(name = "url") val deeplink: String?,
  @Json(name = "error") val error: Error?,
)

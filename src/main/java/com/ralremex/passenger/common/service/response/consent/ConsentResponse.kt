/*
 * Models a consent record parsed by Moshi: an agreement with optional clauses, an allowed flag and
 * a state string. The two state checks compare that string case-insensitively, so "Allowed" and
 * "ALLOWED" both match.
 */
package com.ralremex.passenger.common.service.response.consent

import androidx.annotation.Keep
import com.squareup.moshi.Json as j_2

@Keep
data class ConsentResponse(
  @field:j_2(name = "id") val id: Int,
  @field:j_2(name = "agreement") val agreement: AgreementResponse,
  @field:j_2(name = "current_state") val currentState: String,
  @field:j_2(name = "is_allowed") val isAllowed: Boolean
) {
  @Keep
  data class ClauseResponse(
    @field:j_2(name = "content") val content: String?,
    @field:j_2(name = "language") val language: String?,
    @field:j_2(name = "title") val title: String?
  )
  @Keep
  data class AgreementResponse(
    @field:j_2(name = "clauses") val clauses: List<ClauseResponse>?,
    @field:j_2(name = "current_state") val currentState: String,
    @field:j_2(name = "identifier") val identifier: String,
    @field:j_2(name = "is_required") val isRequired: Boolean,
    @field:j_2(name = "rank") val rank: Int
  )

  /**
   * Reads only currentState, not isAllowed, so the two results are independent.
   */
  fun isCurrentStateAllowed(): Boolean = "allowed".equals(currentState, true)
  fun isCurrentStateExpire(): Boolean = "expired".equals(currentState, true)
}

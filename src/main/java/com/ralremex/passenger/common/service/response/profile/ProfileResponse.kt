/*
 * Maps a profile JSON body and derives status flags from it. The raw current_state text becomes a
 * State through State.from. isKycDone combines that state with the nationality check and the
 * edd_status check. hasAcceptedConsents is worked out on its own from the consent list.
 */
package com.ralremex.passenger.common.service.response.profile

import com.squareup.moshi.Json as JsonName
import com.ralremex.passenger.common.service.response.address.AddressResponse
import com.ralremex.passenger.common.service.response.consent.ConsentResponse
import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse

data class ProfileResponse(
    @field:JsonName(name = "id")
    val id: Int,
    @field:JsonName(name = "current_state")
    private val currentStateString: String,
    @field:JsonName(name = "consents")
    val consents: List<ConsentResponse>,
    @field:JsonName(name = "documents")
    val documents: List<DocumentResponse>,
    @field:JsonName(name = "contacts")
    val contacts: List<ContactResponse>,
    @field:JsonName(name = "addresses")
    val addresses: List<AddressResponse>,
    @field:JsonName(name = "person")
    val person: PersonResponse?,
    @field:JsonName(name = "edd_status")
    val eddStatus: String?
) {
    /**
     * Recomputed on each read; text that matches no listed state yields UNKNOWN.
     */
    val currentState: State
        get() = State.from(currentStateString)

    /**
     * True only if no consent is blocking. A consent blocks when it is required but not in an
     * allowed state, or when it is expired, unless its agreement state is "deleted".
     */
    val hasAcceptedConsents: Boolean
        get() {
            return when {
                // A profile with no consents at all counts as not accepted.
                consents.isEmpty() -> false
                else -> consents.filter { consent ->
                    (consent.agreement.isRequired && !consent.isCurrentStateAllowed() || consent.isCurrentStateExpire()) && consent.agreement.currentState !=
                            "deleted"
                }.isEmpty()
            }

        }

    val isEddCompleted: Boolean
        get() {
          // A null status also counts as completed; only the exact text "incompleted" fails.
          return eddStatus!="incompleted"
        }

    val isMyanmar: Boolean
        get() = person?.nationality?.isoCode == "MM"

    /**
     * Example: state "verified", nationality "MM" and edd_status "incompleted" give false. The
     * same profile with nationality "TH" gives true.
     */
    val isKycDone: Boolean
        get() = when (currentState) {
            State.COMPLETED, State.VERIFIED -> when (isMyanmar) {
                true -> isEddCompleted
                false -> true
            }
            else -> false
        }

    enum class State(var value: String) {
        COMPLETED("completed"),
        VERIFIED("verified"),
        DRAFT("draft"),
        PENDING("pending"),
        REVIEWING("reviewing"),
        EXPIRED("expired"),
        REVOKED("revoked"),
        UNKNOWN("");

        companion object {
            fun from(state: String) = when (state) {
                COMPLETED.value -> COMPLETED
                VERIFIED.value -> VERIFIED
                DRAFT.value -> DRAFT
                PENDING.value -> PENDING
                REVIEWING.value -> REVIEWING
                EXPIRED.value -> EXPIRED
                REVOKED.value -> REVOKED
                else -> {
                    // Writes the unmatched text into the single shared UNKNOWN instance, so
                    // UNKNOWN.value then holds the latest unmatched state for every reader.
                    UNKNOWN.value = state
                    UNKNOWN
                }
            }
        }
    }
}

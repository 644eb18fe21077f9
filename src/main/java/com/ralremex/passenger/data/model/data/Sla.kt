/*
 * Maps a time-to-money amount and its unit to a service level.
 */
package com.ralremex.passenger.data.model.data

enum class Sla {
    DEE_NEXT,
    STANDARD,
    INSTANT,
    DEE_FAST;

    companion object {
        fun from(
            value: Int,
            timeToMoneyUnit: String
        ): Sla {
            // Any other unit falls back to STANDARD. For example, (1, "working_days") gives
            // DEE_NEXT, (15, "minutes") gives INSTANT, and (20, "minutes") gives DEE_FAST.
            return when (timeToMoneyUnit) {
                "working_days" -> when (value) {
                    1 -> DEE_NEXT
                    else -> STANDARD
                }
                "minutes" -> when {
                    value <= 15 -> INSTANT
                    else -> DEE_FAST
                }
                else -> STANDARD
            }
        }
    }
}

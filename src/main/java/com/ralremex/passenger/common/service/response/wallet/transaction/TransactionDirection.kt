/*
 * Converts direction text into an enum value, matching case-insensitively.
 */
package com.ralremex.passenger.common.service.response.wallet.transaction

enum class TransactionDirection(val value: String) {
    IN("in"),
    OUT("out");

    companion object {
        fun from(value: String): TransactionDirection {
            // Any string that matches no value falls back to IN. For example, "OUT" gives OUT,
            // while "sideways" gives IN.
            return values().find { it.value.equals(value, ignoreCase = true) }
                ?: IN
        }
    }
}

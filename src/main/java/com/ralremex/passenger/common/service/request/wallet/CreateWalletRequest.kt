/*
 * Request body for creating a wallet, which Moshi serializes with the single JSON key "currency";
 * the factory only passes the value through.
 */
package com.ralremex.passenger.common.service.request.wallet

import com.squareup.moshi.Json as j_2

data class CreateWalletRequest(
    @field:j_2(name = "currency") val currency: String
) {

    companion object {

        internal fun create(
            currency: String
        ): CreateWalletRequest {
            return CreateWalletRequest(
                currency = currency
            )
        }
    }
}

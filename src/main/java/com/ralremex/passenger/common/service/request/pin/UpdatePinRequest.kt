/*
 * Wraps a pin and its confirmation in a ResetDetail, serialized under the JSON key "reset".
 */
package com.ralremex.passenger.common.service.request.pin

import com.squareup.moshi.Json as JsonField

import com.ralremex.passenger.common.service.request.pin.model.ResetDetail

data class UpdatePinRequest(
    @field:JsonField(name = "reset")
    val reset: ResetDetail
) {
    companion object {
        /**
         * Passes both strings into ResetDetail exactly as given, and this factory does not compare
         * the pin with its confirmation.
         */
        internal fun createFrom(
            pin: String,
            pinConfirmation: String
        ): UpdatePinRequest {
            return UpdatePinRequest(
                reset = ResetDetail(
                    pin = pin,
                    pinConfirmation = pinConfirmation
                )
            )
        }
    }
}

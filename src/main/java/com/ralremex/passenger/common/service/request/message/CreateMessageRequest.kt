/*
 * Builds a request body that nests a Message under the "message" JSON key.
 */
package com.ralremex.passenger.common.service.request.message

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.message.model.Message

internal data class CreateMessageRequest(
    @field:j_2("message")
    val message: Message
) {
    companion object {
        /**
         * A service id is the only input needed.
         */
        internal fun createFrom(serviceId: String) = CreateMessageRequest(
            message = Message(serviceId = serviceId)
        )
    }
}

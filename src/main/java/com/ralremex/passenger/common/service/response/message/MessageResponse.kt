/*
 * Models a message as Moshi reads it: a required id and service module, plus an optional child
 * message whose actions each carry an identifier, a state and a response payload. Only
 * childMessage and the fields of Response are declared nullable.
 */
package com.ralremex.passenger.common.service.response.message

import com.squareup.moshi.Json as JsonName

data class MessageResponse(
    @JsonName(name = "child_message")
    val childMessage: ChildMessageResponse?,
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "service")
    val service: ServiceResponse
) {
    data class ChildMessageResponse(
        @JsonName(name = "actions")
        val actions: List<ActionResponse>,
        @JsonName(name = "id")
        val id: String
    )

    data class ServiceResponse(
        @JsonName(name = "module")
        val module: String
    )

    /**
     * state and identifier are kept as raw strings and are not mapped to enums here.
     */
    data class ActionResponse(
        @JsonName(name = "id")
        val id: String,
        @JsonName(name = "identifier")
        val identifier: String,
        @JsonName(name = "response")
        val response: Response,
        @JsonName(name = "state")
        val state: String
    )

    /**
     * Each field is nullable on its own, so one may be set while another is null, for example
     * detail present and deeplinkUrl null.
     */
    data class Response(
        @JsonName(name = "detail")
        val detail: String?,
        @JsonName(name = "emvco")
        val emvco: String?,
        @JsonName(name = "deeplink_url")
        val deeplinkUrl: String?,
        @JsonName(name = "external_reference")
        val externalReference: String?,
        @JsonName(name = "response_msg")
        val responseMessage: String?
    )
}

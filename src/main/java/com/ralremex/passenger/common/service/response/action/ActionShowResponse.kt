/*
 * Moshi-mapped action whose response payload holds a list of services, nested as Response and then
 * ServiceResponse.
 */
package com.ralremex.passenger.common.service.response.action

import com.squareup.moshi.Json as j_2

data class ActionShowResponse(
    @j_2(name = "id")
    val id: String,
    @j_2(name = "identifier")
    val identifier: String,
    @j_2(name = "response")
    val response: Response,
    @j_2(name = "state")
    val state: String
) {

    data class Response(
        @j_2(name = "services")
        val services: List<ServiceResponse>
    )

    /**
     * One service entry, where both id and name are required strings.
     */
    data class ServiceResponse(
        @j_2(name = "id")
        val id: String,
        @j_2(name = "name")
        val name: String
    )
}

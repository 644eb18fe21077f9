/*
 * Moshi-mapped action record whose three fields are all required, non-null strings.
 */
package com.ralremex.passenger.common.service.response.action

import com.squareup.moshi.Json as j_2

data class ActionResponse(
    @j_2(name = "id")
    val id: String,
    @j_2(name = "identifier")
    val identifier: String,
    @j_2(name = "state")
    val state: String
) {
    /**
     * Exact, case-sensitive comparison; any other identifier gives false.
     */
    val isShowAvailableServicesIdentifier: Boolean
        get() = identifier == "show_available_services"
}

package com.ralremex.passenger.common.service.response.identification

import json.JsonName

data class CreateIdentificationResponse(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "verified")
    val verified: Boolean
)

/*
 * Holds one payout requirement entry decoded by Moshi. Each property is bound to its JSON key
 * through the aliased Json annotation, so validate_on and allow_case fill the camelCase
 * properties.
 */
package com.ralremex.passenger.common.service.response.destination

import com.squareup.moshi.Json as JsonName

data class PayoutRequirement(
    @JsonName(name = "rank") val rank: Int,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "label") val label: String?,
    @JsonName(name = "mapping") val mapping: String,
    @JsonName(name = "pattern") val pattern: String?,
    @JsonName(name = "masking") val masking: String?,
    @JsonName(name = "value") val value: String?,
    @JsonName(name = "validatable") val validatable: Boolean,
    @JsonName(name = "validate_on") val validateOn: List<String>,
    @JsonName(name = "allow_case") val allowCase: String?,
)

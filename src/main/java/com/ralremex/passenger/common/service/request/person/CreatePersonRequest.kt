/*
 * Wraps a Person under the "person" JSON key; unlike the other request types it has no factory.
 */
package com.ralremex.passenger.common.service.request.person

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.person.model.Person

internal data class CreatePersonRequest(
    @field:j_2("person")
    val person: Person
)

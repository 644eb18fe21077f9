/*
 * Wraps one Contact under the JSON key "contact" for a create request.
 */
package com.ralremex.passenger.common.service.request.contact

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.contact.model.Contact

data class CreateContactRequest(
    @field:j_2(name = "contact")
    val contact: Contact
) {
    companion object {
        /**
         * Fixes the type to "email"; the given address becomes the endpoint, passed through as
         * given.
         */
        internal fun createFromEmail(email: String) = CreateContactRequest(Contact(type = "email", endpoint = email))
    }
}

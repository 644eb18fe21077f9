/*
 * Same shape as the create request: one Contact under the JSON key "contact".
 */
package com.ralremex.passenger.common.service.request.contact

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.contact.model.Contact

data class UpdateContactRequest(
    @field:j_2(name = "contact")
    val contact: Contact
) {
    companion object {
        /**
         * Sets the type to "email" and passes the address through as the endpoint without checks.
         */
        internal fun createFromEmail(email: String) = UpdateContactRequest(Contact(type = "email", endpoint = email))
    }
}

/*
 * Models a recipient as one of two closed variants, company or individual, with every field
 * optional, so a when over Recipient can be exhaustive.
 */
package com.ralremex.passenger.data.model.data

import java.util.Date

sealed class Recipient {
    data class CompanyRecipient(
        val legalName: String? = null,
        val registrationNumber: String? = null,
        val registrationDate: Date? = null,
        val companyName: String? = null
    ) : Recipient()
    
    data class IndividualRecipient(
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null,
        val nickname: String? = null
    ) : Recipient()
}

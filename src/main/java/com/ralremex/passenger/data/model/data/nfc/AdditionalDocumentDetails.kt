/*
 * Holds an optional issue date and issuing authority as mutable strings.
 */
package com.ralremex.passenger.data.model.data.nfc

data class AdditionalDocumentDetails(
    var dateOfIssue: String? = null,
    var issuingAuthority: String? = null,
)

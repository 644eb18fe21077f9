package com.ralremex.passenger.data.model.data.nfc

import java.security.PublicKey

/**
 * What one NFC read of a travel document yields; the reader fills the parts it could read, the
 * rest stays null.
 */
data class PassportInfo(
    var documentType: DocumentType? = null,
    var personDetails: PersonDetails? = null,
    var additionalPersonDetails: AdditionalPersonDetails? = null,
    var additionalDocumentDetails: AdditionalDocumentDetails? = null,
    var documentPublicKey: PublicKey? = null,
)

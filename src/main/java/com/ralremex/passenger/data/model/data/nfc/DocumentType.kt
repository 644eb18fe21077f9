package com.ralremex.passenger.data.model.data.nfc

/**
 * The kind of travel document, by the single-letter document code of its MRZ.
 */
enum class DocumentType(val value: String) {
    ID_CARD("I"),
    PASSPORT("P");

    companion object {
        /** The document type whose code starts the given MRZ document code, or null. */
        fun from(documentCode: String?): DocumentType? =
            entries.firstOrNull { documentCode != null && documentCode.startsWith(it.value) }
    }
}

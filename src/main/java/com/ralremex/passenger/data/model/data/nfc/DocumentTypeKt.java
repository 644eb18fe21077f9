/*
 * Keeps the one-letter document codes for ID cards and passports.
 */
package com.ralremex.passenger.data.model.data.nfc;

public final class DocumentTypeKt {

    private static final String DOCUMENT_CODE_ID_CARD = "I";

    private static final String DOCUMENT_CODE_PASSPORT = "P";

}

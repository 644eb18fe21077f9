/*
 * Maps each document image kind to its string key, stored in value, and finds a type from such a
 * key. from walks the constants in declaration order and returns the first whose key matches the
 * input ignoring case. It returns null when no key matches.
 */
package com.ralremex.passenger.common.service.request.document.model

enum class TransloaditDocumentType(val value: String) {
    /**
     * The key differs from the constant name, so from("selfie") returns null and only "photo"
     * yields SELFIE.
     */
    SELFIE("photo"),
    PASSPORT("passport"),
    PASSPORT_PORTRAIT("passport_portrait"),
    PASSPORT_SIGNATURE("passport_signature"),
    THAI_ID_CARD_FRONT("national_id_front"),
    THAI_ID_CARD_BACK("national_id_back"),
    VISA("visa_page"),
    WORK_PERMIT_FRONT("work_permit_front"),
    WORK_PERMIT_BACK("work_permit_back"),
    BANK_BOOK("bank_book"),
    OTHER_GOVERNMENT_ID_FRONT("other_government_id_front"),
    OTHER_GOVERNMENT_ID_BACK("other_government_id_back"),
    DRIVING_LICENSE_FRONT("driving_license_front"),
    DRIVING_LICENSE_BACK("driving_license_back"),
    CI_CERTIFICATE("certificate_of_identity"),
    PINK_CARD_FRONT("thai_pink_id_card_front"),
    PINK_CARD_BACK("thai_pink_id_card_back"),
    BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT("burmese_overseas_worker_identification_card_front"),
    BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_BACK("burmese_overseas_worker_identification_card_back"),
    THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT("thai_work_permit_white_card_boi_front"),
    THAI_WORK_PERMIT_WHITE_CARD_BOI_BACK("thai_work_permit_white_card_boi_back"),
    THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT("thai_work_permit_white_card_mou_front"),
    THAI_WORK_PERMIT_WHITE_CARD_MOU_BACK("thai_work_permit_white_card_mou_back"),
    THAI_WORK_PERMIT_BLUE_BOOK("thai_work_permit_blue_book"),
    THAI_WORK_PERMIT_BLUE_BOOK_LATEST("thai_work_permit_blue_book_latest"),
    THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT("thai_department_of_employment_receipt"),
    FINANCIAL_BALANCE_CERTIFICATE("financial_balance_certificate"),
    FINANCIAL_INVESTMENT_PORTFOLIO("financial_investment_portfolio"),
    /**
     * Matching compares whole strings, so from("financial_statement_01") gives
     * FINANCIAL_STATEMENT_FIRST rather than this constant.
     */
    FINANCIAL_STATEMENT("financial_statement_"),
    FINANCIAL_STATEMENT_FIRST("financial_statement_01");

    companion object {
        fun from(value: String): TransloaditDocumentType? {
            // Because case is ignored, "PASSPORT" and "passport" both give PASSPORT. An empty or
            // unknown string gives null.
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}

/*
 * Maps an integer index, fixed at construction, to one boolean flag of a DocumentResponse. It
 * exposes that choice as an untyped one-argument function, so an instance can be passed wherever a
 * (Any?) -> Any? is expected. invoke casts its argument and defers to check, except for index 14,
 * which returns Unit without touching the argument. The companion keeps one shared instance for
 * each index from 0 to 29, and several indices read the same flag.
 */
package app.passport2

import com.ralremex.passenger.common.service.response.document.DocumentResponse

/**
 * Document predicates selected by [index]; index 14 is a no-op that returns [Unit].
 */
class DocumentFilter(
    val index: Int
) : (Any?) -> Any? {
    /**
     * Applies the predicate chosen by [index] to the given [DocumentResponse].
     *
     * @param response The document response to evaluate.
     * @return The flag read from the response.
     */
    fun check(response: DocumentResponse): Boolean? = when (index) {
        // Every branch returns a non-null Boolean from the private extensions below, so the
        // nullable return type never actually yields null here.
        0 -> response.isAllowedMyanmarThirdDocument()
        1 -> response.isAllowedPinkCardDocument()
        2 -> response.isAllowedMyanmarWorkIdDocument()
        3 -> response.isAllowedWorkPermitBoiDocument()
        4 -> response.isAllowedWorkPermitMouDocument()
        5 -> response.isAllowedWorkPermitBlueDocument()
        6 -> response.isAllowedWorkPermitReceiptDocument()
        7 -> response.isAllowedVisaDocument()
        8 -> response.isAllowedFrontWorkPermitDocument()
        // Index 9 reads the same visa flag as index 7. Likewise 1, 12 and 23 all read the pink
        // card flag, 2 and 18 the Myanmar work ID flag, and 3 to 6 repeat as 19 to 22.
        9 -> response.isAllowedVisaDocument()
        10 -> response.isAllowedDrivingLicenseDocument()
        11 -> response.isAllowedOtherGovernmentIdDocument()
        12 -> response.isAllowedPinkCardDocument()
        13 -> response.isAllowedSecondaryDocument()
        // Index 14 has no branch, so calling check directly on NO_OP reads the selfie flag through
        // else; only invoke gives index 14 its Unit result.
        15 -> response.isAllowedFinancialBalanceDocument()
        16 -> response.isAllowedFinancialInvestmentDocument()
        17 -> response.isAllowedFinancialStatementDocument()
        18 -> response.isAllowedMyanmarWorkIdDocument()
        19 -> response.isAllowedWorkPermitBoiDocument()
        20 -> response.isAllowedWorkPermitMouDocument()
        21 -> response.isAllowedWorkPermitBlueDocument()
        22 -> response.isAllowedWorkPermitReceiptDocument()
        23 -> response.isAllowedPinkCardDocument()
        // 24 and 25 both read the NFC passport flag.
        24 -> response.isAllowedNfcPassportDocument()
        25 -> response.isAllowedNfcPassportDocument()
        26 -> response.isAllowedNormalPassportDocument()
        // 27, 29 and any index outside 0 to 28, negatives included, all end up reading the selfie
        // flag: 27 explicitly, the rest through else.
        27 -> response.isAllowedSelfieDocument()
        // 28 is the only index that reads a rejection flag rather than an allowed flag.
        28 -> response.isRejectedNormalPassportDocument()
        else -> response.isAllowedSelfieDocument()
    }

    /**
     * Every index except 14 casts the argument, so a null or non-DocumentResponse argument throws.
     * With 14 the argument may be anything, and the result is Unit rather than a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        14 -> Unit
        else -> check(p1 as DocumentResponse)
    }

    /**
     * Each constant holds only its index, so one instance can be reused across calls. The suffixed
     * constants repeat a flag another constant already reads, e.g. VISA_DOCUMENT_ALT (9) and
     * VISA_DOCUMENT (7).
     */
    companion object {
        @JvmField val MYANMAR_THIRD_DOCUMENT = DocumentFilter(0)
        @JvmField val PINK_CARD_DOCUMENT = DocumentFilter(1)
        @JvmField val MYANMAR_WORK_ID_DOCUMENT = DocumentFilter(2)
        @JvmField val WORK_PERMIT_BOI_DOCUMENT = DocumentFilter(3)
        @JvmField val WORK_PERMIT_MOU_DOCUMENT = DocumentFilter(4)
        @JvmField val WORK_PERMIT_BLUE_DOCUMENT = DocumentFilter(5)
        @JvmField val WORK_PERMIT_RECEIPT_DOCUMENT = DocumentFilter(6)
        @JvmField val VISA_DOCUMENT = DocumentFilter(7)
        @JvmField val FRONT_WORK_PERMIT_DOCUMENT = DocumentFilter(8)
        @JvmField val VISA_DOCUMENT_ALT = DocumentFilter(9)
        @JvmField val DRIVING_LICENSE_DOCUMENT = DocumentFilter(10)
        @JvmField val OTHER_GOVERNMENT_ID_DOCUMENT = DocumentFilter(11)
        @JvmField val PINK_CARD_DOCUMENT_ALT = DocumentFilter(12)
        @JvmField val SECONDARY_DOCUMENT = DocumentFilter(13)
        @JvmField val NO_OP = DocumentFilter(14)
        @JvmField val FINANCIAL_BALANCE_DOCUMENT = DocumentFilter(15)
        @JvmField val FINANCIAL_INVESTMENT_DOCUMENT = DocumentFilter(16)
        @JvmField val FINANCIAL_STATEMENT_DOCUMENT = DocumentFilter(17)
        @JvmField val MYANMAR_WORK_ID_DOCUMENT_ALT = DocumentFilter(18)
        @JvmField val WORK_PERMIT_BOI_DOCUMENT_ALT = DocumentFilter(19)
        @JvmField val WORK_PERMIT_MOU_DOCUMENT_ALT = DocumentFilter(20)
        @JvmField val WORK_PERMIT_BLUE_DOCUMENT_ALT = DocumentFilter(21)
        @JvmField val WORK_PERMIT_RECEIPT_DOCUMENT_ALT = DocumentFilter(22)
        @JvmField val PINK_CARD_DOCUMENT_ALT_2 = DocumentFilter(23)
        @JvmField val NFC_PASSPORT_DOCUMENT = DocumentFilter(24)
        @JvmField val NFC_PASSPORT_DOCUMENT_ALT = DocumentFilter(25)
        @JvmField val NORMAL_PASSPORT_DOCUMENT = DocumentFilter(26)
        @JvmField val SELFIE_DOCUMENT = DocumentFilter(27)
        @JvmField val REJECTED_NORMAL_PASSPORT_DOCUMENT = DocumentFilter(28)
        /**
         * Index 29 has no branch of its own and reaches the selfie flag through else.
         */
        @JvmField val SELFIE_DOCUMENT_ALT = DocumentFilter(29)
    }
}

// Function-call forms of DocumentResponse's flags, as check() reads them.
private fun DocumentResponse.isAllowedDrivingLicenseDocument(): Boolean = isAllowedDrivingLicenseDocument
private fun DocumentResponse.isAllowedFinancialBalanceDocument(): Boolean = isAllowedFinancialBalanceDocument
private fun DocumentResponse.isAllowedFinancialInvestmentDocument(): Boolean = isAllowedFinancialInvestmentDocument
private fun DocumentResponse.isAllowedFinancialStatementDocument(): Boolean = isAllowedFinancialStatementDocument
private fun DocumentResponse.isAllowedFrontWorkPermitDocument(): Boolean = isAllowedFrontWorkPermitDocument
private fun DocumentResponse.isAllowedMyanmarThirdDocument(): Boolean = isAllowedMyanmarThirdDocument
private fun DocumentResponse.isAllowedMyanmarWorkIdDocument(): Boolean = isAllowedMyanmarWorkIdDocument
private fun DocumentResponse.isAllowedNfcPassportDocument(): Boolean = isAllowedNfcPassportDocument
private fun DocumentResponse.isAllowedNormalPassportDocument(): Boolean = isAllowedNormalPassportDocument
private fun DocumentResponse.isAllowedOtherGovernmentIdDocument(): Boolean = isAllowedOtherGovernmentIdDocument
private fun DocumentResponse.isAllowedPinkCardDocument(): Boolean = isAllowedPinkCardDocument
private fun DocumentResponse.isAllowedSecondaryDocument(): Boolean = isAllowedSecondaryDocument
private fun DocumentResponse.isAllowedSelfieDocument(): Boolean = isAllowedSelfieDocument
private fun DocumentResponse.isAllowedVisaDocument(): Boolean = isAllowedVisaDocument
private fun DocumentResponse.isAllowedWorkPermitBlueDocument(): Boolean = isAllowedWorkPermitBlueDocument
private fun DocumentResponse.isAllowedWorkPermitBoiDocument(): Boolean = isAllowedWorkPermitBoiDocument
private fun DocumentResponse.isAllowedWorkPermitMouDocument(): Boolean = isAllowedWorkPermitMouDocument
private fun DocumentResponse.isAllowedWorkPermitReceiptDocument(): Boolean = isAllowedWorkPermitReceiptDocument
private fun DocumentResponse.isRejectedNormalPassportDocument(): Boolean = isRejectedNormalPassportDocument

/*
 * Turns a numeric checkType into one function object that tests a DocumentResponse flag, validates
 * a form value, or turns a value into text. invoke sends types 0-22 to isDocumentAllowed and 23-27
 * to isValueValid, and both helpers switch on checkType again, so the meaning of a type is split
 * across two whens that must stay in step. The companion keeps one shared instance per type, and
 * checkFor picks among types 12-22 so hasDocument and isDocumentMissing can search a document list
 * for a DocumentType.
 */
package app.profile

import app.ui.input.isValidName
import com.ralremex.passenger.common.service.response.document.DocumentResponse
import java.util.regex.Pattern
import app.text.StringUtils
import app.wallet.model2.SelectedStringItem
import app.kyc.DocumentType

// One function object per check; checkType picks the check or mapping that invoke applies.
class DocumentCheck(private val checkType: Int) : Function1<Any?, Any> {

    /**
     * Every branch casts without checking, so giving a 0-22 instance anything but a
     * DocumentResponse, or a type 28 instance a non-String, throws ClassCastException; types above
     * 28 fall to the else and read SelectedStringItem.name.
     */
    override operator fun invoke(value: Any?): Any = when (checkType) {
        0 -> isDocumentAllowed(value as DocumentResponse)
        1 -> isDocumentAllowed(value as DocumentResponse)
        2 -> isDocumentAllowed(value as DocumentResponse)
        3 -> isDocumentAllowed(value as DocumentResponse)
        4 -> isDocumentAllowed(value as DocumentResponse)
        5 -> isDocumentAllowed(value as DocumentResponse)
        6 -> isDocumentAllowed(value as DocumentResponse)
        7 -> isDocumentAllowed(value as DocumentResponse)
        8 -> isDocumentAllowed(value as DocumentResponse)
        9 -> isDocumentAllowed(value as DocumentResponse)
        10 -> isDocumentAllowed(value as DocumentResponse)
        11 -> isDocumentAllowed(value as DocumentResponse)
        12 -> isDocumentAllowed(value as DocumentResponse)
        13 -> isDocumentAllowed(value as DocumentResponse)
        14 -> isDocumentAllowed(value as DocumentResponse)
        15 -> isDocumentAllowed(value as DocumentResponse)
        16 -> isDocumentAllowed(value as DocumentResponse)
        17 -> isDocumentAllowed(value as DocumentResponse)
        18 -> isDocumentAllowed(value as DocumentResponse)
        19 -> isDocumentAllowed(value as DocumentResponse)
        20 -> isDocumentAllowed(value as DocumentResponse)
        21 -> isDocumentAllowed(value as DocumentResponse)
        22 -> isDocumentAllowed(value as DocumentResponse)
        // value is passed uncast here, because isValueValid reads it with as? and treats null or a
        // non-String as "".
        23 -> isValueValid(value)
        24 -> isValueValid(value)
        25 -> isValueValid(value)
        26 -> isValueValid(value)
        27 -> isValueValid(value)
        // toBoolean gives true only for "true" in any letter case, so "TRUE" becomes "true" while
        // "yes" or "1" become "false".
        28 -> (value as String).toBoolean().toString()
        else -> (value as SelectedStringItem).name
    }

    /**
     * Several types read the same flag: 0, 8 and 21 all return isAllowedFrontThaiIdDocument, and
     * type 22 lands in the else for the back Thai ID flag.
     */
    private fun isDocumentAllowed(document: DocumentResponse) = when (checkType) {
        0 -> document.isAllowedFrontThaiIdDocument
        1 -> document.isAllowedBackThaiIdDocument
        2 -> document.isAllowedPassportDocument
        3 -> document.isAllowedSecondaryDocument
        4 -> document.isAllowedMyanmarSecondaryDocument
        5 -> document.isAllowedMyanmarThirdDocument
        // Types 6, 10 and 14 accept either of two documents: the passport flag (the normal
        // passport flag for 14) or the certificate-of-identity flag.
        6 -> document.isAllowedPassportDocument || document.isAllowedCertificateOfIdentity
        7 -> document.isAllowedSelfieDocument
        8 -> document.isAllowedFrontThaiIdDocument
        9 -> document.isAllowedBackThaiIdDocument
        10 -> document.isAllowedPassportDocument || document.isAllowedCertificateOfIdentity
        11 -> document.isAllowedPassportDocument
        12 -> document.isAllowedNfcPassportDocument
        13 -> document.isAllowedSelfieDocument
        14 -> document.isAllowedNormalPassportDocument || document.isAllowedCertificateOfIdentity
        15 -> document.isAllowedNormalPassportDocument
        16 -> document.isAllowedMyanmarSecondaryDocument
        // Types 17 and 20 read isRejected properties, so true here reports a rejected document;
        // checkFor maps the RETAKE kinds to them.
        17 -> document.isRejectedMyanmarSecondaryDocument
        18 -> document.isAllowedSelfieDocument
        19 -> document.isAllowedSecondaryDocument
        20 -> document.isRejectedSecondaryDocument
        21 -> document.isAllowedFrontThaiIdDocument
        else -> document.isAllowedBackThaiIdDocument
    }

    private fun isValueValid(value: Any?): Boolean = when (checkType) {
        23 -> !StringUtils.isBlank(value as? String ?: "")
        24 -> value != null
        // Types 25 and 26 are identical: the value must pass isValidName and must fail the
        // StringUtils.isBlank test.
        25 -> isValidName(value as? String ?: "") && !StringUtils.isBlank(value as? String ?: "")
        // The else serves type 27; the pattern alone matches "" because * allows zero digits, so
        // rejecting it rests on the blank test: "123" passes, "12a" and "-1" fail.
        26 -> isValidName(value as? String ?: "") && !StringUtils.isBlank(value as? String ?: "")
        else -> Pattern.compile("^[0-9]*$")
            .matcher(value as? String ?: "")
            .matches() && !StringUtils.isBlank(value as? String ?: "")
    }

    companion object {
        @JvmField val frontThaiIdAllowed = DocumentCheck(0)
        @JvmField val backThaiIdAllowed = DocumentCheck(1)
        @JvmField val passportAllowed = DocumentCheck(2)
        @JvmField val secondaryAllowed = DocumentCheck(3)
        @JvmField val myanmarSecondaryAllowed = DocumentCheck(4)
        @JvmField val myanmarThirdAllowed = DocumentCheck(5)
        @JvmField val passportOrIdentityCertAllowed = DocumentCheck(6)
        @JvmField val selfieAllowed = DocumentCheck(7)
        @JvmField val frontThaiIdAllowedCopy = DocumentCheck(8)
        @JvmField val backThaiIdAllowedCopy = DocumentCheck(9)
        @JvmField val passportOrIdentityCertAllowedCopy = DocumentCheck(10)
        @JvmField val passportAllowedCopy = DocumentCheck(11)
        val nfcPassportAllowed = DocumentCheck(12)
        val selfieAllowedCopy = DocumentCheck(13)
        val normalPassportOrIdentityCertAllowed = DocumentCheck(14)
        val normalPassportAllowed = DocumentCheck(15)
        val myanmarSecondaryAllowedCopy = DocumentCheck(16)
        val myanmarSecondaryRejected = DocumentCheck(17)
        val selfieAllowedSecondCopy = DocumentCheck(18)
        val secondaryAllowedCopy = DocumentCheck(19)
        val secondaryRejected = DocumentCheck(20)
        val frontThaiIdAllowedThird = DocumentCheck(21)
        val backThaiIdAllowedFallback = DocumentCheck(22)
        @JvmField val notNull = DocumentCheck(24)
        @JvmField val nonBlankStringValue = DocumentCheck(25)
        @JvmField val nonBlankStringValueCopy = DocumentCheck(26)
        @JvmField val digitsOnly = DocumentCheck(27)
        @JvmField val booleanTextConverter = DocumentCheck(28)
        val itemValueExtractor = DocumentCheck(29)

        // The document kinds MultiActionUseCase asks about, each
        // read through the instance (12-22) that checks that kind.
        private fun checkFor(type: DocumentType): DocumentCheck = when (type) {
            // This when has no else, so a new DocumentType entry stops compilation until mapped
            // here. In hasDocument only a Boolean true counts; an empty list gives false, so
            // isDocumentMissing returns true, and a non-DocumentResponse element throws.
            DocumentType.EKYC -> nfcPassportAllowed
            DocumentType.EKYC_SELFIE -> selfieAllowedCopy
            DocumentType.SELFIE -> selfieAllowedSecondCopy
            DocumentType.THAI_ID_FRONT -> frontThaiIdAllowedThird
            DocumentType.THAI_ID_BACK -> backThaiIdAllowedFallback
            DocumentType.FOREIGNER_DOCUMENT -> normalPassportOrIdentityCertAllowed
            DocumentType.FOREIGNER_DOCUMENT_PHOTO -> myanmarSecondaryAllowedCopy
            DocumentType.FOREIGNER_DOCUMENT_RETAKE -> myanmarSecondaryRejected
            DocumentType.OTHER_DOCUMENT -> normalPassportAllowed
            DocumentType.OTHER_DOCUMENT_PHOTO -> secondaryAllowedCopy
            DocumentType.OTHER_DOCUMENT_RETAKE -> secondaryRejected
        }

        /** True when some document in the list passes the check for that kind. */
        @JvmStatic
        fun hasDocument(documents: Collection<*>, type: DocumentType): Boolean =
            documents.any { checkFor(type).invoke(it) == true }

        /** True when no document in the list passes the check for that kind. */
        @JvmStatic
        fun isDocumentMissing(documents: Collection<*>, type: DocumentType): Boolean =
            !hasDocument(documents, type)
    }
}

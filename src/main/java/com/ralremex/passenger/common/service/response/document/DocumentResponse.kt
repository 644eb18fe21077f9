/*
 * Models a stored identity document decoded from JSON by Moshi, with each property mapped from its
 * snake_case key, and classifies it through a family of computed flags. Every flag is recomputed
 * on each read from two fields: type is matched against a TransloaditDocumentType value and
 * currentState is compared with the literal "rejected", and passport flags also read
 * metadata.source. Group flags OR together single-type flags, so a caller can test one document
 * against a whole category at once. Nested classes carry the document metadata, its file
 * variations and the front and back national ID details.
 */
package com.ralremex.passenger.common.service.response.document

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import com.ralremex.passenger.common.service.response.country.CountryResponse

/**
 * Implements the PassportDocument contract only through passportNumber, taken from metadata; all
 * the other flags belong to this class alone.
 */
data class DocumentResponse(
  @j_2(name = "current_state")
  val currentState: String,
  @j_2(name = "id")
  val id: Int,
  @j_2(name = "metadata")
  val metadata: MetadataResponse,
  @j_2(name = "type")
  val type: String,
  @j_2(name = "variations")
  val variations: List<VariationResponse>
) : documents.PassportDocument {
  /** The passport confirmation screen prefills the stored passport's number. */
  override val passportNumber: String? get() = metadata.documentNumber
  /**
   * "Allowed" means only "not rejected": any other currentState passes, so a SELFIE in state
   * "pending" yields true. The comparison is case-sensitive, so a state of "Rejected" also counts
   * as allowed.
   */
  val isAllowedSelfieDocument: Boolean get() = type == TransloaditDocumentType.SELFIE.value &&
    currentState != "rejected"
  val isAllowedPassportDocument: Boolean get() = type == TransloaditDocumentType.PASSPORT.value &&
    currentState != "rejected"
  val isAllowedPassportSignature: Boolean get() = type == TransloaditDocumentType.PASSPORT_SIGNATURE.value &&
    currentState != "rejected"
  /**
   * Splits allowed passports by capture source: a null source or any value other than "nfc" counts
   * as normal, so each allowed passport is exactly one of normal or NFC.
   */
  val isAllowedNormalPassportDocument: Boolean get() = isAllowedPassportDocument &&
    metadata.source != "nfc"
  /**
   * Needs an exact lowercase match, so a source of "NFC" falls into the normal branch instead.
   */
  val isAllowedNfcPassportDocument: Boolean get() = isAllowedPassportDocument &&
    metadata.source == "nfc"
  val isAllowedCertificateOfIdentity: Boolean get() = type == TransloaditDocumentType.CI_CERTIFICATE.value &&
    currentState != "rejected"
  val isAllowedFrontThaiIdDocument: Boolean get() = type == TransloaditDocumentType.THAI_ID_CARD_FRONT.value &&
    currentState != "rejected"
  val isAllowedVisaDocument: Boolean get() = type == TransloaditDocumentType.VISA.value &&
    currentState != "rejected"
  val isAllowedFrontWorkPermitDocument: Boolean get() = type == TransloaditDocumentType.WORK_PERMIT_FRONT.value &&
    currentState != "rejected"
  val isAllowedOtherGovernmentIdDocument: Boolean get() = type == TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT.value &&
    currentState != "rejected"
  val isAllowedBackThaiIdDocument: Boolean get() = type == TransloaditDocumentType.THAI_ID_CARD_BACK.value &&
    currentState != "rejected"
  val isAllowedDrivingLicenseDocument: Boolean get() = type == TransloaditDocumentType.DRIVING_LICENSE_FRONT.value &&
    currentState != "rejected"

  /**
   * True when the document is one of the four listed secondary types and not rejected; passports,
   * Thai ID cards and the certificate of identity never satisfy it.
   */
  val isAllowedSecondaryDocument: Boolean get() = isAllowedVisaDocument ||
    isAllowedFrontWorkPermitDocument ||
    isAllowedDrivingLicenseDocument ||
    isAllowedOtherGovernmentIdDocument
  /**
   * Exposes only the non-NFC branch of rejected passports; a rejected passport whose source is
   * "nfc" gives false here.
   */
  val isRejectedNormalPassportDocument: Boolean get() = isRejectedPassportDocument &&
    metadata.source != "nfc"
  /**
   * Mirror of isAllowedPassportDocument: for a passport exactly one of the two is true, since
   * currentState either equals "rejected" or does not.
   */
  private val isRejectedPassportDocument: Boolean get() = type == TransloaditDocumentType.PASSPORT.value &&
    currentState == "rejected"
  private val isRejectedVisaDocument: Boolean get() = type == TransloaditDocumentType.VISA.value &&
    currentState == "rejected"
  private val isRejectedFrontWorkPermitDocument: Boolean get() = type == TransloaditDocumentType.WORK_PERMIT_FRONT.value &&
    currentState == "rejected"
  private val isRejectedOtherGovernmentIdDocument: Boolean get() = type == TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT.value &&
    currentState == "rejected"
  private val isRejectedDrivingLicenseDocument: Boolean get() = type == TransloaditDocumentType.DRIVING_LICENSE_FRONT.value &&
    currentState == "rejected"

  /**
   * Counterpart of isAllowedSecondaryDocument over the same four types, so for a document of one
   * of those types exactly one of the pair holds.
   */
  val isRejectedSecondaryDocument: Boolean get() = isRejectedVisaDocument ||
    isRejectedFrontWorkPermitDocument ||
    isRejectedDrivingLicenseDocument ||
    isRejectedOtherGovernmentIdDocument

  /**
   * Each of the six members is declared below as an allowed/rejected pair sharing one type
   * constant, which keeps this group complementary to isRejectedMyanmarSecondaryDocument for those
   * types.
   */
  val isAllowedMyanmarSecondaryDocument get() = isAllowedMyanmarWorkIdDocument ||
    isAllowedWorkPermitBoiDocument ||
    isAllowedWorkPermitMouDocument ||
    isAllowedWorkPermitBlueDocument ||
    isAllowedWorkPermitReceiptDocument ||
    isAllowedPinkCardDocument

  val isRejectedMyanmarSecondaryDocument get() = isRejectedMyanmarWorkIdDocument ||
    isRejectedWorkPermitBoiDocument ||
    isRejectedWorkPermitMouDocument ||
    isRejectedWorkPermitBlueDocument ||
    isRejectedWorkPermitReceiptDocument ||
    isRejectedPinkCardDocument

  /**
   * The allowed and rejected variants must name the same TransloaditDocumentType constant;
   * changing only one would break the complement that the group flags rely on.
   */
  val isAllowedMyanmarWorkIdDocument: Boolean get() = type == TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT.value &&
    currentState != "rejected"

  private val isRejectedMyanmarWorkIdDocument: Boolean get() = type == TransloaditDocumentType.BURMESE_OVERSEAS_WORKER_IDENTIFICATION_CARD_FRONT.value &&
    currentState == "rejected"

  val isAllowedWorkPermitBoiDocument: Boolean get() = type == TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT.value &&
    currentState != "rejected"

  private val isRejectedWorkPermitBoiDocument: Boolean get() = type == TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_BOI_FRONT.value &&
    currentState == "rejected"

  val isAllowedWorkPermitMouDocument: Boolean get() = type == TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT.value &&
    currentState != "rejected"

  private val isRejectedWorkPermitMouDocument: Boolean get() = type == TransloaditDocumentType.THAI_WORK_PERMIT_WHITE_CARD_MOU_FRONT.value &&
    currentState == "rejected"

  val isAllowedWorkPermitBlueDocument: Boolean get() = type == TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK.value &&
    currentState != "rejected"

  private val isRejectedWorkPermitBlueDocument: Boolean get() = type == TransloaditDocumentType.THAI_WORK_PERMIT_BLUE_BOOK.value &&
    currentState == "rejected"

  val isAllowedWorkPermitReceiptDocument: Boolean get() = type == TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT.value &&
    currentState != "rejected"

  private val isRejectedWorkPermitReceiptDocument: Boolean get() = type == TransloaditDocumentType.THAI_DEPARTMENT_OF_EMPLOYMENT_RECEIPT.value &&
    currentState == "rejected"

  val isAllowedPinkCardDocument: Boolean get() = type == TransloaditDocumentType.PINK_CARD_FRONT.value &&
    currentState != "rejected"

  private val isRejectedPinkCardDocument: Boolean get() = type == TransloaditDocumentType.PINK_CARD_FRONT.value &&
    currentState == "rejected"

  /**
   * Combines the three financial types; FINANCIAL_STATEMENT, as opposed to
   * FINANCIAL_STATEMENT_FIRST, is tested separately by isAllowedFinancialStatement and is not part
   * of this group.
   */
  val isAllowedMyanmarThirdDocument: Boolean get() = isAllowedFinancialBalanceDocument ||
    isAllowedFinancialInvestmentDocument ||
    isAllowedFinancialStatementDocument

  /**
   * equals with ignoreCase = false is the same exact, case-sensitive match as the == used by the
   * other flags.
   */
  val isAllowedFinancialStatement get() = type.equals(TransloaditDocumentType.FINANCIAL_STATEMENT.value, ignoreCase = false) &&
    currentState != "rejected"

  val isAllowedFinancialStatementDocument get() = type == TransloaditDocumentType.FINANCIAL_STATEMENT_FIRST.value &&
    currentState != "rejected"

  val isAllowedFinancialBalanceDocument get() = type == TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE.value &&
    currentState != "rejected"

  val isAllowedFinancialInvestmentDocument get() = type == TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO.value &&
    currentState != "rejected"

  /**
   * Rejected counterparts of the three financial types grouped in isAllowedMyanmarThirdDocument,
   * each matching the same constant as its allowed twin.
   */
  private val isRejectedFinancialStatementDocument get() = type == TransloaditDocumentType.FINANCIAL_STATEMENT_FIRST.value &&
    currentState == "rejected"

  private val isRejectedFinancialBalanceDocument get() = type == TransloaditDocumentType.FINANCIAL_BALANCE_CERTIFICATE.value &&
    currentState == "rejected"

  private val isRejectedFinancialInvestmentDocument get() = type == TransloaditDocumentType.FINANCIAL_INVESTMENT_PORTFOLIO.value &&
    currentState == "rejected"

  /**
   * country, documentNumber, expiresAt, dateOfBirth, issuedAt and address are non-nullable, while
   * the names, national ID parts, source and countryOfIssue are nullable. Dates stay raw strings
   * and are not parsed here; source drives the NFC/normal passport split above.
   */
  data class MetadataResponse(
    @j_2(name = "country")
    val country: CountryResponse,
    @j_2(name = "document_number")
    val documentNumber: String,
    @j_2(name = "expires_at")
    val expiresAt: String,
    @j_2(name = "first_name")
    val firstName: String?,
    @j_2(name = "date_of_birth")
    val dateOfBirth: String,
    @j_2(name = "issued_at")
    val issuedAt: String,
    @j_2(name = "last_name")
    val lastName: String?,
    @j_2(name = "middle_name")
    val middleName: String?,
    @j_2(name = "national_id_back")
    val nationalIdBack: NationalIdBackResponse?,
    @j_2(name = "national_id_front")
    val nationalIdFront: NationalIdFrontResponse?,
    @j_2(name = "personal_number")
    val personalNumber: String?,
    @j_2(name = "address")
    val address: List<String>,
    @j_2(name = "issuer_authority")
    val issuerAuthority: String?,
    @j_2(name = "source")
    val source: String?,
    @j_2(name = "country_of_issue")
    val countryOfIssue: String?
  )

  /**
   * One stored rendition of the document: name labels it, metadata.mime gives its media type and
   * signedUrl is the URL string supplied for it.
   */
  data class VariationResponse(
    @j_2(name = "metadata")
    val metadata: VariationMetadataResponse,
    @j_2(name = "name")
    val name: String,
    @j_2(name = "signed_url")
    val signedUrl: String
  )

  data class VariationMetadataResponse(
    @j_2(name = "mime")
    val mime: String
  )

  /**
   * The back side carries only an optional document number, whereas the front requires a number
   * and first and last names.
   */
  data class NationalIdBackResponse(
    @j_2(name = "document_number")
    val documentNumber: String?
  )

  /**
   * The front side of a national ID has its own country and names, separate from the top-level
   * MetadataResponse fields; middleName is its only optional field.
   */
  data class NationalIdFrontResponse(
    @j_2(name = "country")
    val country: CountryResponse,
    @j_2(name = "document_number")
    val documentNumber: String,
    @j_2(name = "first_name")
    val firstName: String,
    @j_2(name = "middle_name")
    val middleName: String?,
    @j_2(name = "last_name")
    val lastName: String
  )
}

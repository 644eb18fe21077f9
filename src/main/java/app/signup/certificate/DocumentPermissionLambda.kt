/*
 * A single function class serves as many small callbacks, chosen by an index fixed at
 * construction. For most indexes, invoke treats its argument as a DocumentResponse and returns one
 * of its permission flags as a Boolean. Indexes 25 and 28 take an error and return Unit, and 27
 * turns an error into a failed Single. The companion object holds one shared instance per index,
 * and callers pass these constants rather than building new ones.
 */
package app.signup.certificate

import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.data.error.registration.RegistrationError
import io.reactivex.rxjava3.core.Single

internal class DocumentPermissionLambda(private val index: Int) : (Any?) -> Any {
    /**
     * Maps the index to a flag of the response, and several indexes read the same flag. Indexes 0,
     * 14 and 18 all return isAllowedMyanmarThirdDocument, while 7, 9 and 24 all return
     * isAllowedVisaDocument. Indexes 25, 27, 28 and 29, and any number outside 0..26, fall to the
     * else branch.
     */
    fun isAllowed(response: DocumentResponse): Boolean = when (index) {
        0 -> response.isAllowedMyanmarThirdDocument
        1 -> response.isAllowedPinkCardDocument
        2 -> response.isAllowedMyanmarWorkIdDocument
        3 -> response.isAllowedWorkPermitBoiDocument
        4 -> response.isAllowedWorkPermitMouDocument
        5 -> response.isAllowedWorkPermitBlueDocument
        6 -> response.isAllowedWorkPermitReceiptDocument
        7 -> response.isAllowedVisaDocument
        8 -> response.isAllowedFrontWorkPermitDocument
        9 -> response.isAllowedVisaDocument
        10 -> response.isAllowedDrivingLicenseDocument
        11 -> response.isAllowedOtherGovernmentIdDocument
        12 -> response.isAllowedPinkCardDocument
        13 -> response.isAllowedSecondaryDocument
        14 -> response.isAllowedMyanmarThirdDocument
        // Returns true when either financial flag is set. For example, balance false and
        // investment true gives true.
        15 -> response.isAllowedFinancialBalanceDocument || response.isAllowedFinancialInvestmentDocument
        16 -> response.isAllowedPassportDocument
        17 -> response.isAllowedCertificateOfIdentity
        18 -> response.isAllowedMyanmarThirdDocument
        19 -> response.isAllowedFinancialBalanceDocument
        20 -> response.isAllowedFinancialInvestmentDocument
        21 -> response.isAllowedFinancialStatementDocument
        22 -> response.isAllowedPassportDocument
        23 -> response.isAllowedCertificateOfIdentity
        24 -> response.isAllowedVisaDocument
        26 -> response.isAllowedNfcPassportDocument
        else -> response.isAllowedMyanmarSecondaryDocument
    }

    /**
     * The return type is Any because one class covers both Boolean predicates and error handlers.
     * Callers must cast the result to what their index produces: Boolean, Unit or Single.
     */
    override fun invoke(value: Any?): Any = when (index) {
        // Error handlers: the throwable is ignored
        25, 28 -> {
            // The cast throws ClassCastException if an error-handler index receives anything other
            // than a Throwable.
            value as Throwable
            Unit
        }
        // Any error is replaced by a form submission error
        27 -> {
            value as Throwable
            // The returned Single fails with FormSubmissionRegistrationError, so the original
            // error's type and message are not passed downstream.
            Single.error<Any>(RegistrationError.FormSubmissionRegistrationError)
        }
        else -> isAllowed(value as DocumentResponse)
    }

    companion object {
        @JvmField val MyanmarThirdDocument = DocumentPermissionLambda(0)
        @JvmField val PinkCardDocument = DocumentPermissionLambda(1)
        @JvmField val MyanmarWorkIdDocument = DocumentPermissionLambda(2)
        @JvmField val WorkPermitBoiDocument = DocumentPermissionLambda(3)
        @JvmField val WorkPermitMouDocument = DocumentPermissionLambda(4)
        @JvmField val WorkPermitBlueDocument = DocumentPermissionLambda(5)
        @JvmField val WorkPermitReceiptDocument = DocumentPermissionLambda(6)
        @JvmField val VisaDocument = DocumentPermissionLambda(7)
        @JvmField val FrontWorkPermitDocument = DocumentPermissionLambda(8)
        @JvmField val VisaDocumentAlt = DocumentPermissionLambda(9)
        @JvmField val DrivingLicenseDocument = DocumentPermissionLambda(10)
        @JvmField val OtherGovernmentIdDocument = DocumentPermissionLambda(11)
        @JvmField val PinkCardDocumentAlt = DocumentPermissionLambda(12)
        @JvmField val SecondaryDocument = DocumentPermissionLambda(13)
        val MyanmarThirdDocumentAlt = DocumentPermissionLambda(14)
        val FinancialBalanceOrInvestmentDocument = DocumentPermissionLambda(15)
        val PassportDocument = DocumentPermissionLambda(16)
        val CertificateOfIdentityDocument = DocumentPermissionLambda(17)
        @JvmField val MyanmarThirdDocumentAltTwo = DocumentPermissionLambda(18)
        @JvmField val FinancialBalanceDocument = DocumentPermissionLambda(19)
        @JvmField val FinancialInvestmentDocument = DocumentPermissionLambda(20)
        @JvmField val FinancialStatementDocument = DocumentPermissionLambda(21)
        val PassportDocumentAlt = DocumentPermissionLambda(22)
        val CertificateOfIdentityDocumentAlt = DocumentPermissionLambda(23)
        val VisaDocumentAltTwo = DocumentPermissionLambda(24)
        val ErrorIgnoreHandler = DocumentPermissionLambda(25)
        val NfcPassportDocument = DocumentPermissionLambda(26)
        val FormSubmissionErrorRegistration = DocumentPermissionLambda(27)
        val ErrorIgnoreHandlerAlt = DocumentPermissionLambda(28)
        @JvmField val MyanmarSecondaryDocument = DocumentPermissionLambda(29)

        /** The check app.signup.passport.PassportInfoFunction (NFC passport profile screen) runs over the profile's documents. */
        @JvmField val PREDICATE = NfcPassportDocument

        /** The names app.navigation.foreigner.BranoDexConfirmationFragmentObserver reads (Java). */
        @JvmField val myanmarThirdDocumentAlt = MyanmarThirdDocumentAlt
        @JvmField val financialBalanceOrInvestmentDocument = FinancialBalanceOrInvestmentDocument
    }
}

package passport;

import app.document.input.EKycPassportInput;

import java.util.Date;
import java.util.List;

/**
 * The passport upload input that PassportMrzParcelKt builds. Its
 * thirteen arguments are EKycPassportInput's, in the same order, and the passport upload
 * (DocumentSubmitUseCase case 4) casts its input to EKycPassportInput, so this is an EKycPassportInput
 * under the name the caller uses.
 */
public final class UploadPassportInput extends EKycPassportInput {
    public UploadPassportInput(String fileAbsolutePath, String passportNumber, String personalNumber,
            String countryOfIssueIsoCode, String countryOfIssueName, Date dateOfExpiry, Date dateOfIssue,
            String firstName, String lastName, String nationalityIsoCode, String nationalityName,
            List address, String issuerAuthority) {
        super(fileAbsolutePath, passportNumber, personalNumber, countryOfIssueIsoCode, countryOfIssueName,
                dateOfExpiry, dateOfIssue, firstName, lastName, nationalityIsoCode, nationalityName, address,
                issuerAuthority);
    }
}

package passport;

import app.document.input.PassportInput2;

import java.util.Date;
import java.util.List;

/**
 * The passport upload input that PassportMrzParcelKt builds. Its
 * thirteen arguments are PassportInput2's, in the same order, and the passport upload
 * (DocumentSubmitUseCase case 4) casts its input to PassportInput2, so this is a PassportInput2
 * under the name the caller uses.
 */
public final class UploadPassportInput extends PassportInput2 {
    public UploadPassportInput(String fileAbsolutePath, String passportNumber, String personalNumber,
            String countryOfIssueIsoCode, String countryOfIssueName, Date dateOfExpiry, Date dateOfIssue,
            String firstName, String lastName, String nationalityIsoCode, String nationalityName,
            List address, String issuerAuthority) {
        super(fileAbsolutePath, passportNumber, personalNumber, countryOfIssueIsoCode, countryOfIssueName,
                dateOfExpiry, dateOfIssue, firstName, lastName, nationalityIsoCode, nationalityName, address,
                issuerAuthority);
    }
}

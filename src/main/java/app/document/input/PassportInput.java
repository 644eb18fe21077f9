/*
 * Immutable value holder for a passport upload, consumed by DocumentSubmitUseCase case 6 and its
 * uploadDocument entry. Four strings are required: the image file path, the passport number, and
 * the issuing country's ISO code and name. The other ten fields, covering dates, Latin and Thai
 * names, nationality, and Thai ID and laser numbers, may be null. equals, hashCode and toString
 * each cover all fourteen fields in constructor parameter order.
 */
package app.document.input;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PassportInput {
    public final String countryOfIssueIsoCode;
    public final String countryOfIssueName;
    /**
     * Both dates may be null and are kept as the caller's Date objects, not copies, so changing
     * such a Date later changes this input's equality and hash.
     */
    public final Date dateOfExpiry;
    public final Date dateOfIssue;
    public final String fileAbsolutePath;
    public final String firstName;
    public final String lastName;
    public final String laserNumber;
    public final String nationalityIsoCode;
    public final String nationalityName;
    public final String passportNumber;
    public final String thaiFirstName;
    public final String thaiIdNumber;
    public final String thaiLastName;

    /**
     * Parameter order differs from the alphabetical field order; equals, hashCode and toString
     * follow the parameter order.
     */
    public PassportInput(String fileAbsolutePath, String passportNumber, String countryOfIssueIsoCode, String countryOfIssueName, Date dateOfIssue, Date dateOfExpiry, String firstName, String lastName, String nationalityIsoCode, String nationalityName, String thaiIdNumber, String thaiFirstName, String thaiLastName, String laserNumber) {
        // Only these four are checked. Because all the checks come before any assignment, a null
        // here throws, naming the parameter, and no field is set.
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");
        Intrinsics.checkNotNullParameter(countryOfIssueIsoCode, "countryOfIssueIsoCode");
        Intrinsics.checkNotNullParameter(countryOfIssueName, "countryOfIssueName");
        this.fileAbsolutePath = fileAbsolutePath;
        this.passportNumber = passportNumber;
        this.countryOfIssueIsoCode = countryOfIssueIsoCode;
        this.countryOfIssueName = countryOfIssueName;
        this.dateOfIssue = dateOfIssue;
        this.dateOfExpiry = dateOfExpiry;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationalityIsoCode = nationalityIsoCode;
        this.nationalityName = nationalityName;
        this.thaiIdNumber = thaiIdNumber;
        this.thaiFirstName = thaiFirstName;
        this.thaiLastName = thaiLastName;
        this.laserNumber = laserNumber;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Intrinsics.areEqual lets two null optional fields match, and the dates compare by
            // Date.equals, that is by their millisecond time.
            return (object instanceof PassportInput) && Intrinsics.areEqual(this.fileAbsolutePath, ((PassportInput) object).fileAbsolutePath) && Intrinsics.areEqual(this.passportNumber, ((PassportInput) object).passportNumber) && Intrinsics.areEqual(this.countryOfIssueIsoCode, ((PassportInput) object).countryOfIssueIsoCode) && Intrinsics.areEqual(this.countryOfIssueName, ((PassportInput) object).countryOfIssueName) && Intrinsics.areEqual(this.dateOfIssue, ((PassportInput) object).dateOfIssue) && Intrinsics.areEqual(this.dateOfExpiry, ((PassportInput) object).dateOfExpiry) && Intrinsics.areEqual(this.firstName, ((PassportInput) object).firstName) && Intrinsics.areEqual(this.lastName, ((PassportInput) object).lastName) && Intrinsics.areEqual(this.nationalityIsoCode, ((PassportInput) object).nationalityIsoCode) && Intrinsics.areEqual(this.nationalityName, ((PassportInput) object).nationalityName) && Intrinsics.areEqual(this.thaiIdNumber, ((PassportInput) object).thaiIdNumber) && Intrinsics.areEqual(this.thaiFirstName, ((PassportInput) object).thaiFirstName) && Intrinsics.areEqual(this.thaiLastName, ((PassportInput) object).thaiLastName) && Intrinsics.areEqual(this.laserNumber, ((PassportInput) object).laserNumber);
        }
        return true;
    }

    public int hashCode() {
        // Only the four required strings are hashed without a null test. Each later field adds its
        // hash, or 0 when null, and the sum is multiplied by 31, wrapping on int overflow. With
        // all ten optional fields null, the result is ((path*31 + number)*31 + isoCode)*31 +
        // countryName, times 31 to the tenth power.
        int hashCode = ((((((this.fileAbsolutePath.hashCode() * 31) + this.passportNumber.hashCode()) * 31) + this.countryOfIssueIsoCode.hashCode()) * 31) + this.countryOfIssueName.hashCode()) * 31;
        Date dateOfIssue = this.dateOfIssue;
        int i = 0;
        int hashCode2 = (hashCode + (dateOfIssue == null ? 0 : dateOfIssue.hashCode())) * 31;
        Date dateOfExpiry = this.dateOfExpiry;
        int hashCode3 = (hashCode2 + (dateOfExpiry == null ? 0 : dateOfExpiry.hashCode())) * 31;
        String firstName = this.firstName;
        int hashCode4 = (hashCode3 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int hashCode5 = (hashCode4 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String nationalityIsoCode = this.nationalityIsoCode;
        int hashCode6 = (hashCode5 + (nationalityIsoCode == null ? 0 : nationalityIsoCode.hashCode())) * 31;
        String nationalityName = this.nationalityName;
        int hashCode7 = (hashCode6 + (nationalityName == null ? 0 : nationalityName.hashCode())) * 31;
        String thaiIdNumber = this.thaiIdNumber;
        int hashCode8 = (hashCode7 + (thaiIdNumber == null ? 0 : thaiIdNumber.hashCode())) * 31;
        String thaiFirstName = this.thaiFirstName;
        int hashCode9 = (hashCode8 + (thaiFirstName == null ? 0 : thaiFirstName.hashCode())) * 31;
        String thaiLastName = this.thaiLastName;
        int hashCode10 = (hashCode9 + (thaiLastName == null ? 0 : thaiLastName.hashCode())) * 31;
        String laserNumber = this.laserNumber;
        // laserNumber comes last, so its hash is added without a further multiply by 31.
        if (laserNumber != null) {
            i = laserNumber.hashCode();
        }
        return hashCode10 + i;
    }

    public String toString() {
        // The prefix Input( is shared with CiCertificateInput, so a log line shows which type it
        // is only through field names such as passportNumber.
        StringBuilder sb = new StringBuilder("Input(fileAbsolutePath=");
        sb.append(this.fileAbsolutePath);
        sb.append(", passportNumber=");
        sb.append(this.passportNumber);
        sb.append(", countryOfIssueIsoCode=");
        sb.append(this.countryOfIssueIsoCode);
        sb.append(", countryOfIssueName=");
        sb.append(this.countryOfIssueName);
        sb.append(", dateOfIssue=");
        sb.append(this.dateOfIssue);
        sb.append(", dateOfExpiry=");
        sb.append(this.dateOfExpiry);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", nationalityIsoCode=");
        sb.append(this.nationalityIsoCode);
        sb.append(", nationalityName=");
        sb.append(this.nationalityName);
        sb.append(", thaiIdNumber=");
        sb.append(this.thaiIdNumber);
        sb.append(", thaiFirstName=");
        sb.append(this.thaiFirstName);
        sb.append(", thaiLastName=");
        sb.append(this.thaiLastName);
        sb.append(", laserNumber=");
        sb.append(this.laserNumber);
        sb.append(")");
        return sb.toString();
    }
}

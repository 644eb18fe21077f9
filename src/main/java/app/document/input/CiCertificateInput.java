/*
 * Immutable value holder for a certificate upload: the image file path, the certificate number,
 * the issuing country as ISO code and display name, and optional issue and expiry dates. The
 * constructor rejects null for the four strings, while either date may be null. equals, hashCode
 * and toString all cover the six fields, so two inputs built from the same values compare equal
 * and hash alike. DocumentSubmitUseCase case 0 casts its parameter to this type.
 */
package app.document.input;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CiCertificateInput {
    public final String ciCertificateNumber;
    public final String countryOfIssueIsoCode;
    public final String countryOfIssueName;
    public final Date dateOfExpiry;
    public final Date dateOfIssue;
    public final String fileAbsolutePath;

    /**
     * Intrinsics.checkNotNullParameter throws, naming the parameter, when any of the four strings
     * is null, and it does so before any field is set; the two dates are stored unchecked.
     */
    public CiCertificateInput(String fileAbsolutePath, String ciCertificateNumber, String countryOfIssueIsoCode, String countryOfIssueName, Date dateOfIssue, Date dateOfExpiry) {
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        Intrinsics.checkNotNullParameter(ciCertificateNumber, "ciCertificateNumber");
        Intrinsics.checkNotNullParameter(countryOfIssueIsoCode, "countryOfIssueIsoCode");
        Intrinsics.checkNotNullParameter(countryOfIssueName, "countryOfIssueName");
        this.fileAbsolutePath = fileAbsolutePath;
        this.ciCertificateNumber = ciCertificateNumber;
        this.countryOfIssueIsoCode = countryOfIssueIsoCode;
        this.countryOfIssueName = countryOfIssueName;
        this.dateOfIssue = dateOfIssue;
        this.dateOfExpiry = dateOfExpiry;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Intrinsics.areEqual treats two nulls as equal, so two inputs that both lack a date
            // still compare equal; the identity check above skips this field walk.
            return (object instanceof CiCertificateInput) && Intrinsics.areEqual(this.fileAbsolutePath, ((CiCertificateInput) object).fileAbsolutePath) && Intrinsics.areEqual(this.ciCertificateNumber, ((CiCertificateInput) object).ciCertificateNumber) && Intrinsics.areEqual(this.countryOfIssueIsoCode, ((CiCertificateInput) object).countryOfIssueIsoCode) && Intrinsics.areEqual(this.countryOfIssueName, ((CiCertificateInput) object).countryOfIssueName) && Intrinsics.areEqual(this.dateOfIssue, ((CiCertificateInput) object).dateOfIssue) && Intrinsics.areEqual(this.dateOfExpiry, ((CiCertificateInput) object).dateOfExpiry);
        }
        return true;
    }

    public int hashCode() {
        // The four required strings are hashed without null checks, relying on the constructor's
        // guarantee. Each null date adds 0, so with both dates null the result is just the
        // four-string combination multiplied by 31 twice.
        int hashCode = ((((((this.fileAbsolutePath.hashCode() * 31) + this.ciCertificateNumber.hashCode()) * 31) + this.countryOfIssueIsoCode.hashCode()) * 31) + this.countryOfIssueName.hashCode()) * 31;
        Date dateOfIssue = this.dateOfIssue;
        int i = 0;
        int hashCode2 = (hashCode + (dateOfIssue == null ? 0 : dateOfIssue.hashCode())) * 31;
        Date dateOfExpiry = this.dateOfExpiry;
        if (dateOfExpiry != null) {
            i = dateOfExpiry.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The prefix is Input( rather than the class name, so log lines tell this type apart only
        // by its field names.
        StringBuilder sb = new StringBuilder("Input(fileAbsolutePath=");
        sb.append(this.fileAbsolutePath);
        sb.append(", ciCertificateNumber=");
        sb.append(this.ciCertificateNumber);
        sb.append(", countryOfIssueIsoCode=");
        sb.append(this.countryOfIssueIsoCode);
        sb.append(", countryOfIssueName=");
        sb.append(this.countryOfIssueName);
        sb.append(", dateOfIssue=");
        sb.append(this.dateOfIssue);
        sb.append(", dateOfExpiry=");
        sb.append(this.dateOfExpiry);
        sb.append(")");
        return sb.toString();
    }
}

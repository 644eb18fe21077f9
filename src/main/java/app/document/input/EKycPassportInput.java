/*
 * Value holder for passport data, pairing an optional file path with identity, issue and
 * nationality fields and an address list. Ten of the thirteen fields are checked non-null in the
 * constructor; only the file path and the two dates may be null. equals and hashCode walk all
 * thirteen fields in declaration order, and hashCode guards exactly those three nullable fields,
 * so equal instances hash alike.
 */
package app.document.input;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public class EKycPassportInput {
    public final String fileAbsolutePath;
    public final String passportNumber;
    public final String personalNumber;
    public final String countryOfIssueIsoCode;
    public final String countryOfIssueName;
    public final Date dateOfExpiry;
    public final Date dateOfIssue;
    public final String firstName;
    public final String lastName;
    public final String nationalityIsoCode;
    public final String nationalityName;
    /**
     * A raw List, so its element type is unchecked. Equality and hash follow the List contract and
     * compare elements in order, so the same entries in another order make two inputs unequal.
     */
    public final List address;
    public final String issuerAuthority;

    /**
     * The list and the dates are kept by reference, not copied, so later changes by the caller
     * alter this object's equality and hash. If any of the ten checked arguments is null, the
     * constructor throws before any field is assigned.
     */
    public EKycPassportInput(String fileAbsolutePath, String passportNumber, String personalNumber,
            String countryOfIssueIsoCode, String countryOfIssueName, Date dateOfExpiry,
            Date dateOfIssue, String firstName, String lastName, String nationalityIsoCode,
            String nationalityName, List address, String issuerAuthority) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names the first one, passportNumber before personalNumber and so on.
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");
        Intrinsics.checkNotNullParameter(personalNumber, "personalNumber");
        Intrinsics.checkNotNullParameter(countryOfIssueIsoCode, "countryOfIssueIsoCode");
        Intrinsics.checkNotNullParameter(countryOfIssueName, "countryOfIssueName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(nationalityIsoCode, "nationalityIsoCode");
        Intrinsics.checkNotNullParameter(nationalityName, "nationalityName");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(issuerAuthority, "issuerAuthority");
        this.fileAbsolutePath = fileAbsolutePath;
        this.passportNumber = passportNumber;
        this.personalNumber = personalNumber;
        this.countryOfIssueIsoCode = countryOfIssueIsoCode;
        this.countryOfIssueName = countryOfIssueName;
        this.dateOfExpiry = dateOfExpiry;
        this.dateOfIssue = dateOfIssue;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationalityIsoCode = nationalityIsoCode;
        this.nationalityName = nationalityName;
        this.address = address;
        this.issuerAuthority = issuerAuthority;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals. Dates compare by their millisecond value, so two Dates for
     * the same calendar day at different times are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EKycPassportInput)) {
            return false;
        }
        EKycPassportInput otherInput = (EKycPassportInput) other;
        // The path is compared first, so two records of the same passport taken from different
        // files are unequal even when every data field matches.
        if (!Intrinsics.areEqual(fileAbsolutePath, otherInput.fileAbsolutePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(passportNumber, otherInput.passportNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(personalNumber, otherInput.personalNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryOfIssueIsoCode, otherInput.countryOfIssueIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryOfIssueName, otherInput.countryOfIssueName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateOfExpiry, otherInput.dateOfExpiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateOfIssue, otherInput.dateOfIssue)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, otherInput.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, otherInput.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(nationalityIsoCode, otherInput.nationalityIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(nationalityName, otherInput.nationalityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, otherInput.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(issuerAuthority, otherInput.issuerAuthority)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // fileAbsolutePath is hashed with a null guard, since the constructor never passes
        // it to a_2.o. A null path hashes as 0. The two dates are also
        // null-guarded.
        int result = fileAbsolutePath == null ? 0 : fileAbsolutePath.hashCode();
        // With a null path, result is 0 before this step, so it yields exactly the passport
        // number's String hash. The chain then keeps multiplying by 31 and adding, wrapping on int
        // overflow.
        result = 31 * result + passportNumber.hashCode();
        result = 31 * result + personalNumber.hashCode();
        result = 31 * result + countryOfIssueIsoCode.hashCode();
        result = 31 * result + countryOfIssueName.hashCode();
        result = 31 * result + (dateOfExpiry == null ? 0 : dateOfExpiry.hashCode());
        result = 31 * result + (dateOfIssue == null ? 0 : dateOfIssue.hashCode());
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + nationalityIsoCode.hashCode();
        result = 31 * result + nationalityName.hashCode();
        // There is no null guard here because the constructor rejects a null address.
        // List.hashCode folds the element hashes with the same 31-multiplier scheme.
        result = 31 * result + address.hashCode();
        result = 31 * result + issuerAuthority.hashCode();
        return result;
    }

    /**
     * Prints every field, including passport and personal numbers, under the "Input(" prefix.
     * address prints through the list's own toString, and the Dates through Date.toString in the
     * JVM default zone.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Input(");
        builder.append("fileAbsolutePath=").append(fileAbsolutePath).append(", ");
        builder.append("passportNumber=").append(passportNumber).append(", ");
        builder.append("personalNumber=").append(personalNumber).append(", ");
        builder.append("countryOfIssueIsoCode=").append(countryOfIssueIsoCode).append(", ");
        builder.append("countryOfIssueName=").append(countryOfIssueName).append(", ");
        builder.append("dateOfExpiry=").append(dateOfExpiry).append(", ");
        builder.append("dateOfIssue=").append(dateOfIssue).append(", ");
        builder.append("firstName=").append(firstName).append(", ");
        builder.append("lastName=").append(lastName).append(", ");
        builder.append("nationalityIsoCode=").append(nationalityIsoCode).append(", ");
        builder.append("nationalityName=").append(nationalityName).append(", ");
        builder.append("address=").append(address).append(", ");
        builder.append("issuerAuthority=").append(issuerAuthority);
        builder.append(')');
        return builder.toString();
    }
}

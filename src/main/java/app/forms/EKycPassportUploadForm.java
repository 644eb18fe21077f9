/*
 * Holds the data for uploading a passport image together with the identity fields read from it,
 * and reports its file path to UploadForm through getFilePath. The constructor fails fast on null
 * for the file path, profile id, upload token, country code and name, passport and personal
 * numbers, and the address list. Names, nationality, dates and issuer may be null. equals and
 * toString cover all fifteen fields and hashCode reads each of them, so all three must change
 * together with any new field.
 */
package app.forms;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import upload.UploadForm;
import app.util.Utils;

public final class EKycPassportUploadForm extends UploadForm {
    public final String filePath;
    public final String profileId;
    public final String uploadToken;
    public final String firstName;
    public final String lastName;
    public final String countryIsoCode;
    public final String countryName;
    public final String nationalityIsoCode;
    public final String nationalityName;
    public final String passportNumber;
    public final String personalNumber;
    /**
     * Expiry and issue dates are held as plain strings, and no format is checked here.
     */
    public final String expiresAt;
    public final String issuedAt;
    /**
     * Raw List assigned by reference, not copied, so later changes to the caller's list show up in
     * this form's equals, hashCode and toString.
     */
    public final List address;
    public final String issuerAuthority;

    public EKycPassportUploadForm(String filePath, String profileId, String uploadToken, String firstName, String lastName, String countryIsoCode, String countryName, String nationalityIsoCode, String nationalityName, String passportNumber, String personalNumber, String expiresAt, String issuedAt, List address, String issuerAuthority) {
        // Intrinsics.checkNotNullParameter throws at once when the named argument is null, so a
        // form with a missing required field can never be built.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
        Intrinsics.checkNotNullParameter(countryIsoCode, "countryIsoCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");
        Intrinsics.checkNotNullParameter(personalNumber, "personalNumber");
        // The address list must be non-null but may be empty; an empty list compares equal only to
        // another empty list.
        Intrinsics.checkNotNullParameter(address, "address");
        this.filePath = filePath;
        this.profileId = profileId;
        this.uploadToken = uploadToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryIsoCode = countryIsoCode;
        this.countryName = countryName;
        this.nationalityIsoCode = nationalityIsoCode;
        this.nationalityName = nationalityName;
        this.passportNumber = passportNumber;
        this.personalNumber = personalNumber;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
        this.address = address;
        this.issuerAuthority = issuerAuthority;
    }

    /**
     * Returns the filePath given to the constructor, unchanged.
     */
    @Override
    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Compares fields in declaration order through Intrinsics.areEqual, which counts two nulls as
     * equal and otherwise calls equals, and returns false at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EKycPassportUploadForm)) {
            return false;
        }
        EKycPassportUploadForm eKycPassportUploadForm = (EKycPassportUploadForm) obj;
        if (!Intrinsics.areEqual(this.filePath, eKycPassportUploadForm.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, eKycPassportUploadForm.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadToken, eKycPassportUploadForm.uploadToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, eKycPassportUploadForm.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, eKycPassportUploadForm.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryIsoCode, eKycPassportUploadForm.countryIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, eKycPassportUploadForm.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalityIsoCode, eKycPassportUploadForm.nationalityIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalityName, eKycPassportUploadForm.nationalityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passportNumber, eKycPassportUploadForm.passportNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalNumber, eKycPassportUploadForm.personalNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, eKycPassportUploadForm.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuedAt, eKycPassportUploadForm.issuedAt)) {
            return false;
        }
        // List equality depends on element order, so the same address lines in a different order
        // make two forms unequal.
        if (!Intrinsics.areEqual(this.address, eKycPassportUploadForm.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.issuerAuthority, eKycPassportUploadForm.issuerAuthority);
    }

    public int hashCode() {
        int result = o1_2.b(this.uploadToken, o1_2.b(this.profileId, this.filePath.hashCode() * 31, 31), 31);
        // Stays 0 when issuerAuthority is null, so a missing issuer adds nothing to the final sum.
        int issuerAuthorityHash = 0;
        String firstName = this.firstName;
        // Nullable fields are folded in inline: a null adds 0, otherwise the string's hash is
        // added, and the running total is multiplied by 31 before the next field. For example,
        // result 10 with firstName "a" (hash 97) gives (10 + 97) * 31 = 3317. Int overflow wraps
        // silently, which hashing tolerates.
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        result = o1_2.b(this.countryName, o1_2.b(this.countryIsoCode, result, 31), 31);
        String nationalityIsoCode = this.nationalityIsoCode;
        result = (result + (nationalityIsoCode != null ? nationalityIsoCode.hashCode() : 0)) * 31;
        String nationalityName = this.nationalityName;
        result = (result + (nationalityName != null ? nationalityName.hashCode() : 0)) * 31;
        result = o1_2.b(this.personalNumber, o1_2.b(this.passportNumber, result, 31), 31);
        String expiresAt = this.expiresAt;
        result = (result + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31;
        String issuedAt = this.issuedAt;
        result = (result + (issuedAt != null ? issuedAt.hashCode() : 0)) * 31;
        result = o1_2.c(this.address, result, 31);
        String issuerAuthority = this.issuerAuthority;
        if (issuerAuthority != null) {
            issuerAuthorityHash = issuerAuthority.hashCode();
        }
        // The last field is added without a further multiplication by 31, which closes the chain.
        return result + issuerAuthorityHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EKycPassportUploadForm(filePath=");
        sb.append(this.filePath);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", countryIsoCode=");
        sb.append(this.countryIsoCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", nationalityIsoCode=");
        sb.append(this.nationalityIsoCode);
        sb.append(", nationalityName=");
        sb.append(this.nationalityName);
        sb.append(", passportNumber=");
        sb.append(this.passportNumber);
        sb.append(", personalNumber=");
        sb.append(this.personalNumber);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", issuerAuthority=");
        // The last field and the closing parenthesis go through Utils.appendStringChar, and its
        // String result is returned directly.
        return Utils.appendStringChar(sb, this.issuerAuthority, ')');
    }
}

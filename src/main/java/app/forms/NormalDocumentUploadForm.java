/*
 * Holds the data for a general document upload that covers both passport-style fields and Thai ID
 * fields, and answers UploadForm's getFilePath with the stored path. The constructor requires the
 * file path, profile id, upload token, type, country code and name, and passport number, and
 * leaves the rest nullable. It also fixes thaiMiddleName itself instead of taking it as an
 * argument. equals and toString cover all eighteen fields in declaration order, including the
 * fixed one, and hashCode reads each of them, so these methods and the constructor must change
 * together.
 */
package app.forms;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import upload.UploadForm;
import app.util.Utils;

public final class NormalDocumentUploadForm extends UploadForm {
    public final String filePath;
    public final String profileId;
    public final String uploadToken;
    public final String type;
    public final String firstName;
    public final String lastName;
    public final String countryIsoCode;
    public final String countryName;
    public final String nationalityIsoCode;
    public final String nationalityName;
    public final String passportNumber;
    /**
     * Dates are plain strings, and no format is checked here.
     */
    public final String expiresAt;
    public final String issuedAt;
    public final String thaiFirstName;
    public final String thaiLastName;
    /**
     * Not a constructor argument, so every instance gets the same value and callers cannot supply
     * one.
     */
    public final String thaiMiddleName;
    public final String thaiCitizenId;
    public final String thaiIdLaserNumber;

    /**
     * The seventeen parameters follow field order without thaiMiddleName, so thaiCitizenId comes
     * right after thaiLastName. All are Strings, so the compiler cannot catch two arguments passed
     * in the wrong positions.
     */
    public NormalDocumentUploadForm(String filePath, String profileId, String uploadToken, String type, String firstName, String lastName, String countryIsoCode, String countryName, String nationalityIsoCode, String nationalityName, String passportNumber, String expiresAt, String issuedAt, String thaiFirstName, String thaiLastName, String thaiCitizenId, String thaiIdLaserNumber) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
        Intrinsics.checkNotNullParameter(type, "type");
        // Country code, country name and passport number must be non-null here, while every Thai
        // field may be null.
        Intrinsics.checkNotNullParameter(countryIsoCode, "countryIsoCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");
        this.filePath = filePath;
        this.profileId = profileId;
        this.uploadToken = uploadToken;
        this.type = type;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryIsoCode = countryIsoCode;
        this.countryName = countryName;
        this.nationalityIsoCode = nationalityIsoCode;
        this.nationalityName = nationalityName;
        this.passportNumber = passportNumber;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
        this.thaiFirstName = thaiFirstName;
        this.thaiLastName = thaiLastName;
        // The Thai middle name is always set to "-".
        this.thaiMiddleName = "-";
        this.thaiCitizenId = thaiCitizenId;
        this.thaiIdLaserNumber = thaiIdLaserNumber;
    }

    /**
     * Returns filePath unchanged.
     */
    @Override
    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Compares fields in declaration order with Intrinsics.areEqual, which counts null as equal to
     * null, and returns false at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalDocumentUploadForm)) {
            return false;
        }
        NormalDocumentUploadForm normalDocumentUploadForm = (NormalDocumentUploadForm) obj;
        if (!Intrinsics.areEqual(this.filePath, normalDocumentUploadForm.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, normalDocumentUploadForm.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadToken, normalDocumentUploadForm.uploadToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, normalDocumentUploadForm.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, normalDocumentUploadForm.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, normalDocumentUploadForm.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryIsoCode, normalDocumentUploadForm.countryIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, normalDocumentUploadForm.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalityIsoCode, normalDocumentUploadForm.nationalityIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalityName, normalDocumentUploadForm.nationalityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passportNumber, normalDocumentUploadForm.passportNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, normalDocumentUploadForm.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuedAt, normalDocumentUploadForm.issuedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thaiFirstName, normalDocumentUploadForm.thaiFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thaiLastName, normalDocumentUploadForm.thaiLastName)) {
            return false;
        }
        // Both sides always hold "-", so this comparison never returns false.
        if (!Intrinsics.areEqual(this.thaiMiddleName, normalDocumentUploadForm.thaiMiddleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thaiCitizenId, normalDocumentUploadForm.thaiCitizenId)) {
            return false;
        }
        return Intrinsics.areEqual(this.thaiIdLaserNumber, normalDocumentUploadForm.thaiIdLaserNumber);
    }

    public int hashCode() {
        // The required leading strings seed the chain in declaration order. Reordering these steps
        // changes every hash value but does not affect equality.
        int result = o1_2.b(this.type, o1_2.b(this.uploadToken, o1_2.b(this.profileId, this.filePath.hashCode() * 31, 31), 31), 31);
        String firstName = this.firstName;
        int laserNumberHash = 0;
        // Nullable fields add 0 when null, otherwise their string hash, and the total is then
        // multiplied by 31. Int overflow wraps, which does not harm hashing.
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        result = o1_2.b(this.countryName, o1_2.b(this.countryIsoCode, result, 31), 31);
        String nationalityIsoCode = this.nationalityIsoCode;
        result = (result + (nationalityIsoCode != null ? nationalityIsoCode.hashCode() : 0)) * 31;
        String nationalityName = this.nationalityName;
        result = (result + (nationalityName != null ? nationalityName.hashCode() : 0)) * 31;
        result = o1_2.b(this.passportNumber, result, 31);
        String expiresAt = this.expiresAt;
        result = (result + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31;
        String issuedAt = this.issuedAt;
        result = (result + (issuedAt != null ? issuedAt.hashCode() : 0)) * 31;
        String thaiFirstName = this.thaiFirstName;
        result = (result + (thaiFirstName != null ? thaiFirstName.hashCode() : 0)) * 31;
        String thaiLastName = this.thaiLastName;
        result = (result + (thaiLastName != null ? thaiLastName.hashCode() : 0)) * 31;
        String thaiMiddleName = this.thaiMiddleName;
        // thaiMiddleName is never null, so the guard always takes the hashCode branch. "-" hashes
        // to 45, so this step is always (result + 45) * 31.
        result = (result + (thaiMiddleName != null ? thaiMiddleName.hashCode() : 0)) * 31;
        String thaiCitizenId = this.thaiCitizenId;
        result = (result + (thaiCitizenId != null ? thaiCitizenId.hashCode() : 0)) * 31;
        String thaiIdLaserNumber = this.thaiIdLaserNumber;
        if (thaiIdLaserNumber != null) {
            laserNumberHash = thaiIdLaserNumber.hashCode();
        }
        // The laser number is added last with no multiplication, and laserNumberHash stays 0 when
        // it is null.
        return result + laserNumberHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NormalDocumentUploadForm(filePath=");
        sb.append(this.filePath);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", type=");
        sb.append(this.type);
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
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", thaiFirstName=");
        sb.append(this.thaiFirstName);
        sb.append(", thaiLastName=");
        sb.append(this.thaiLastName);
        sb.append(", thaiMiddleName=");
        sb.append(this.thaiMiddleName);
        sb.append(", thaiCitizenId=");
        sb.append(this.thaiCitizenId);
        sb.append(", thaiIdLaserNumber=");
        // The final field and the closing parenthesis are appended by Utils.appendStringChar,
        // whose String result is returned.
        return Utils.appendStringChar(sb, this.thaiIdLaserNumber, ')');
    }
}

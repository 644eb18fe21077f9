/*
 * Upload request for a certificate file. It carries the local file path plus profile, upload
 * token, certificate number, type and country values, and optional expiry and issue dates. It
 * extends UploadForm and exposes the path through getFilePath, while the other fields are plain
 * public values. Seven arguments must be non-null, but expiresAt and issuedAt may be null, and
 * hashCode follows the same split.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;
import upload.UploadForm;

public final class CICertificateUploadForm extends UploadForm {
    public final String filePath;
    public final String profileId;
    public final String uploadToken;
    public final String ciCertificateNumber;
    public final String type;
    public final String countryIsoCode;
    public final String countryName;
    public final String expiresAt;
    public final String issuedAt;

    /**
     * Only the last two date strings are optional, and they are stored as given with no format
     * check.
     */
    public CICertificateUploadForm(String filePath, String profileId, String uploadToken, String ciCertificateNumber, String type, String countryIsoCode, String countryName, String expiresAt, String issuedAt) {
        // A null in any of these seven arguments throws before any field is set.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
        Intrinsics.checkNotNullParameter(ciCertificateNumber, "ciCertificateNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(countryIsoCode, "countryIsoCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        this.filePath = filePath;
        this.profileId = profileId;
        this.uploadToken = uploadToken;
        this.ciCertificateNumber = ciCertificateNumber;
        this.type = type;
        this.countryIsoCode = countryIsoCode;
        this.countryName = countryName;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CICertificateUploadForm)) {
            return false;
        }
        CICertificateUploadForm cICertificateUploadForm = (CICertificateUploadForm) other;
        // All nine fields take part, so two forms with the same file path but different upload
        // tokens are unequal.
        return Intrinsics.areEqual(this.filePath, cICertificateUploadForm.filePath) && Intrinsics.areEqual(this.profileId, cICertificateUploadForm.profileId) && Intrinsics.areEqual(this.uploadToken, cICertificateUploadForm.uploadToken) && Intrinsics.areEqual(this.ciCertificateNumber, cICertificateUploadForm.ciCertificateNumber) && Intrinsics.areEqual(this.type, cICertificateUploadForm.type) && Intrinsics.areEqual(this.countryIsoCode, cICertificateUploadForm.countryIsoCode) && Intrinsics.areEqual(this.countryName, cICertificateUploadForm.countryName) && Intrinsics.areEqual(this.expiresAt, cICertificateUploadForm.expiresAt) && Intrinsics.areEqual(this.issuedAt, cICertificateUploadForm.issuedAt);
    }

    @Override
    public int hashCode() {
        // The seven required fields are hashed without null guards because the constructor has
        // checked them. Only the two optional dates fall back to 0 when null.
        int hashCode = ((((((((((((this.filePath.hashCode() * 31) + this.profileId.hashCode()) * 31) + this.uploadToken.hashCode()) * 31) + this.ciCertificateNumber.hashCode()) * 31) + this.type.hashCode()) * 31) + this.countryIsoCode.hashCode()) * 31) + this.countryName.hashCode()) * 31;
        String str = this.expiresAt;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.issuedAt;
        // If issuedAt is null, the result is hashCode2 alone, the running total after expiresAt
        // already multiplied by 31.
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The upload token is printed in plain text along with every other field.
        StringBuilder sb = new StringBuilder();
        sb.append("CICertificateUploadForm(filePath=");
        sb.append(this.filePath);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", ciCertificateNumber=");
        sb.append(this.ciCertificateNumber);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", countryIsoCode=");
        sb.append(this.countryIsoCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", issuedAt=");
        // The last field and the closing parenthesis go through Utils.appendStringChar, whose
        // String result is returned.
        return Utils.appendStringChar(sb, this.issuedAt, ')');
    }
}

/*
 * Upload request for a document file with descriptive metadata. It holds a file path, an optional
 * InputStream, the document type, an upload token, a profile id, and personal and country details.
 * It extends UploadForm and returns its path through getFilePath. The constructor requires eight
 * arguments to be non-null and accepts nulls for the rest. It sets middleName and expirable to
 * null in every instance, so those two fields never tell instances apart. equals and hashCode
 * cover all sixteen fields, and each null adds 0 to the hash.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import app.util.Utils;
import upload.UploadForm;

public final class DocumentUploadWithMetadataForm extends UploadForm {
    public final String filePath;
    public final InputStream inputStream;
    public final String documentType;
    public final String uploadToken;
    public final String profileId;
    public final String documentNumber;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String dateOfBirth;
    public final String issuedAt;
    public final String expiresAt;
    public final String expirable;
    public final String countryIsoCode;
    public final String countryName;
    public final String countryIssueName;

    /**
     * Fourteen arguments fill sixteen fields, because middleName and expirable have no parameter.
     * inputStream, documentNumber, lastName, dateOfBirth, issuedAt and expiresAt may be null.
     */
    public DocumentUploadWithMetadataForm(String filePath, InputStream inputStream, String documentType, String uploadToken, String profileId, String documentNumber, String firstName, String lastName, String dateOfBirth, String issuedAt, String expiresAt, String countryIsoCode, String countryName, String countryIssueName) {
        // All eight checks run before any assignment, so a rejected call leaves no partly set
        // object.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(countryIsoCode, "countryIsoCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(countryIssueName, "countryIssueName");
        this.filePath = filePath;
        // The stream is only stored; nothing in this class reads from it or closes it.
        this.inputStream = inputStream;
        this.documentType = documentType;
        this.uploadToken = uploadToken;
        this.profileId = profileId;
        this.documentNumber = documentNumber;
        this.firstName = firstName;
        // This is null in every instance because no parameter supplies it. It still takes part in
        // equals, hashCode and toString, where it always matches, adds 0 and prints as "null".
        this.middleName = null;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        // Like middleName, this is null in every instance and never affects equality.
        this.expirable = null;
        this.countryIsoCode = countryIsoCode;
        this.countryName = countryName;
        this.countryIssueName = countryIssueName;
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
        if (!(other instanceof DocumentUploadWithMetadataForm)) {
            return false;
        }
        DocumentUploadWithMetadataForm documentUploadWithMetadataForm = (DocumentUploadWithMetadataForm) other;
        // InputStream does not override equals, so unless the stream's own class does, two forms
        // are equal only when they hold the same stream object or both hold null. Equal metadata
        // with separately opened streams compares unequal.
        return Intrinsics.areEqual(this.filePath, documentUploadWithMetadataForm.filePath) && Intrinsics.areEqual(this.inputStream, documentUploadWithMetadataForm.inputStream) && Intrinsics.areEqual(this.documentType, documentUploadWithMetadataForm.documentType) && Intrinsics.areEqual(this.uploadToken, documentUploadWithMetadataForm.uploadToken) && Intrinsics.areEqual(this.profileId, documentUploadWithMetadataForm.profileId) && Intrinsics.areEqual(this.documentNumber, documentUploadWithMetadataForm.documentNumber) && Intrinsics.areEqual(this.firstName, documentUploadWithMetadataForm.firstName) && Intrinsics.areEqual(this.middleName, documentUploadWithMetadataForm.middleName) && Intrinsics.areEqual(this.lastName, documentUploadWithMetadataForm.lastName) && Intrinsics.areEqual(this.dateOfBirth, documentUploadWithMetadataForm.dateOfBirth) && Intrinsics.areEqual(this.issuedAt, documentUploadWithMetadataForm.issuedAt) && Intrinsics.areEqual(this.expiresAt, documentUploadWithMetadataForm.expiresAt) && Intrinsics.areEqual(this.expirable, documentUploadWithMetadataForm.expirable) && Intrinsics.areEqual(this.countryIsoCode, documentUploadWithMetadataForm.countryIsoCode) && Intrinsics.areEqual(this.countryName, documentUploadWithMetadataForm.countryName) && Intrinsics.areEqual(this.countryIssueName, documentUploadWithMetadataForm.countryIssueName);
    }

    @Override
    public int hashCode() {
        // The hash follows declaration order. Required fields are hashed directly, and nullable
        // ones go through 0-for-null ternaries.
        int hashCode = this.filePath.hashCode() * 31;
        InputStream inputStream = this.inputStream;
        // The stream's hash is identity-based unless its class overrides hashCode, which stays
        // consistent with the identity comparison in equals.
        int hashCode2 = (((((((hashCode + (inputStream == null ? 0 : inputStream.hashCode())) * 31) + this.documentType.hashCode()) * 31) + this.uploadToken.hashCode()) * 31) + this.profileId.hashCode()) * 31;
        String str = this.documentNumber;
        int hashCode3 = (((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + this.firstName.hashCode()) * 31;
        String str2 = this.middleName;
        // middleName is always null, so this step only multiplies by 31: hashCode4 equals
        // hashCode3 * 31.
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.dateOfBirth;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.issuedAt;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.expiresAt;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.expirable;
        // expirable adds 0 the same way, and then the three required country fields close the
        // chain without null guards.
        return ((((((hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31) + this.countryIsoCode.hashCode()) * 31) + this.countryName.hashCode()) * 31) + this.countryIssueName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentUploadWithMetadataForm(filePath=");
        sb.append(this.filePath);
        sb.append(", inputStream=");
        // This appends the stream object's own toString, not its content, so the stream is not
        // read here.
        sb.append(this.inputStream);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(", uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", documentNumber=");
        sb.append(this.documentNumber);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", expirable=");
        sb.append(this.expirable);
        sb.append(", countryIsoCode=");
        sb.append(this.countryIsoCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", countryIssueName=");
        // The last field and the closing parenthesis go through Utils.appendStringChar, whose
        // String result is returned.
        return Utils.appendStringChar(sb, this.countryIssueName, ')');
    }
}

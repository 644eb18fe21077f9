/*
 * Carries the inputs for one document upload that has no extracted metadata: a document type, the
 * file's absolute path, an upload token, a profile id and an optional open stream. The constructor
 * rejects null for the four strings but accepts a null stream. equals, hashCode and toString all
 * treat the stream as possibly null. equals compares all five fields and hashCode reads all five,
 * so any new field must be added to the constructor and to all three methods to keep equal forms
 * hashing alike.
 */
package app.forms;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class DocumentUploadWithoutMetadataForm {
    public final String documentType;
    public final String fileAbsolutePath;
    public final String uploadToken;
    public final String profileId;
    /**
     * The only field the constructor lets be null; it is stored as given and is not opened, read
     * or closed here.
     */
    public final InputStream inputStream;

    public DocumentUploadWithoutMetadataForm(String documentType, String fileAbsolutePath, String uploadToken, String profileId, InputStream inputStream) {
        // Intrinsics.checkNotNullParameter throws at once when the named argument is null, so no
        // form is built with a missing string.
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.documentType = documentType;
        this.fileAbsolutePath = fileAbsolutePath;
        this.uploadToken = uploadToken;
        this.profileId = profileId;
        this.inputStream = inputStream;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentUploadWithoutMetadataForm)) {
            return false;
        }
        DocumentUploadWithoutMetadataForm documentUploadWithoutMetadataForm = (DocumentUploadWithoutMetadataForm) obj;
        if (!Intrinsics.areEqual(this.documentType, documentUploadWithoutMetadataForm.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileAbsolutePath, documentUploadWithoutMetadataForm.fileAbsolutePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadToken, documentUploadWithoutMetadataForm.uploadToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, documentUploadWithoutMetadataForm.profileId)) {
            return false;
        }
        // InputStream keeps Object's identity equals, so for such streams two forms match only
        // when they hold the same stream instance, or when both hold null.
        return Intrinsics.areEqual(this.inputStream, documentUploadWithoutMetadataForm.inputStream);
    }

    public int hashCode() {
        int result = o1_2.b(this.profileId, o1_2.b(this.uploadToken, o1_2.b(this.fileAbsolutePath, this.documentType.hashCode() * 31, 31), 31), 31);
        InputStream inputStream = this.inputStream;
        // A null stream adds 0, which matches areEqual treating two null streams as equal.
        return result + (inputStream == null ? 0 : inputStream.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DocumentUploadWithoutMetadataForm(documentType=");
        sb.append(this.documentType);
        sb.append(", fileAbsolutePath=");
        sb.append(this.fileAbsolutePath);
        sb.append(", uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", inputStream=");
        sb.append(this.inputStream);
        sb.append(')');
        return sb.toString();
    }
}

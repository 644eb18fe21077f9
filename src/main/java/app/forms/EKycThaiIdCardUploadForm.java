/*
 * Holds the data for uploading a Thai ID card image together with the fields read from it, and
 * exposes its path to UploadForm through getFilePath. The constructor requires a non-null file
 * path, profile id, upload token, type and document number. The Thai names and the expiry date may
 * be null. equals and toString cover all eight fields in the same order, and hashCode reads each
 * of them.
 */
package app.forms;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import upload.UploadForm;
import app.util.Utils;

public final class EKycThaiIdCardUploadForm extends UploadForm {
    public final String filePath;
    public final String profileId;
    public final String uploadToken;
    public final String type;
    public final String thaiFirstName;
    public final String thaiLastName;
    /**
     * The expiry date is kept as a plain string, with no format check.
     */
    public final String dateOfExpiry;
    public final String documentNumber;

    public EKycThaiIdCardUploadForm(String filePath, String profileId, String uploadToken, String type, String thaiFirstName, String thaiLastName, String dateOfExpiry, String documentNumber) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
        this.filePath = filePath;
        this.profileId = profileId;
        this.uploadToken = uploadToken;
        this.type = type;
        this.thaiFirstName = thaiFirstName;
        this.thaiLastName = thaiLastName;
        this.dateOfExpiry = dateOfExpiry;
        this.documentNumber = documentNumber;
    }

    /**
     * Returns the filePath given to the constructor.
     */
    @Override
    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which counts two nulls as equal, and
     * returns false at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EKycThaiIdCardUploadForm)) {
            return false;
        }
        EKycThaiIdCardUploadForm eKycThaiIdCardUploadForm = (EKycThaiIdCardUploadForm) obj;
        if (!Intrinsics.areEqual(this.filePath, eKycThaiIdCardUploadForm.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, eKycThaiIdCardUploadForm.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadToken, eKycThaiIdCardUploadForm.uploadToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, eKycThaiIdCardUploadForm.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thaiFirstName, eKycThaiIdCardUploadForm.thaiFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thaiLastName, eKycThaiIdCardUploadForm.thaiLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfExpiry, eKycThaiIdCardUploadForm.dateOfExpiry)) {
            return false;
        }
        return Intrinsics.areEqual(this.documentNumber, eKycThaiIdCardUploadForm.documentNumber);
    }

    public int hashCode() {
        int result = o1_2.b(this.type, o1_2.b(this.uploadToken, o1_2.b(this.profileId, this.filePath.hashCode() * 31, 31), 31), 31);
        String thaiFirstName = this.thaiFirstName;
        // Holds 0 unless dateOfExpiry is non-null, so a missing expiry adds nothing.
        int dateOfExpiryHash = 0;
        // A null name adds 0 before the multiplication by 31. For example, result 5 with a null
        // thaiFirstName gives (5 + 0) * 31 = 155.
        int firstNameResult = (result + (thaiFirstName != null ? thaiFirstName.hashCode() : 0)) * 31;
        String thaiLastName = this.thaiLastName;
        int lastNameResult = (firstNameResult + (thaiLastName != null ? thaiLastName.hashCode() : 0)) * 31;
        String dateOfExpiry = this.dateOfExpiry;
        if (dateOfExpiry != null) {
            dateOfExpiryHash = dateOfExpiry.hashCode();
        }
        // documentNumber is non-null by the constructor's check, so its hash is taken without a
        // guard. It is added last, after the sum that includes the expiry hash has been multiplied
        // by 31.
        return this.documentNumber.hashCode() + ((lastNameResult + dateOfExpiryHash) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EKycThaiIdCardUploadForm(filePath=");
        sb.append(this.filePath);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", thaiFirstName=");
        sb.append(this.thaiFirstName);
        sb.append(", thaiLastName=");
        sb.append(this.thaiLastName);
        sb.append(", dateOfExpiry=");
        sb.append(this.dateOfExpiry);
        sb.append(", documentNumber=");
        // The document number and the closing parenthesis are appended by Utils.appendStringChar,
        // whose String result is returned.
        return Utils.appendStringChar(sb, this.documentNumber, ')');
    }
}

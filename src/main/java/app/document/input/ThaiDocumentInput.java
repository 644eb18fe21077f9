/*
 * Value holder for a document's file path, type, first and last name, expiry date and number. The
 * path, type and number must be non-null, while the two names and the expiry date may be null.
 * equals and hashCode cover all six fields in declaration order.
 */
package app.document.input;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ThaiDocumentInput {
    public final String fileAbsolutePath;
    public final TransloaditDocumentType documentType;
    public final String thaiFirstName;
    public final String thaiLastName;
    public final Date dateOfExpiry;
    public final String documentNumber;

    /**
     * The parameter named type fills the documentType field; the null-check message and toString
     * both use the name type.
     */
    public ThaiDocumentInput(String fileAbsolutePath, TransloaditDocumentType type,
                             String thaiFirstName, String thaiLastName,
                             Date dateOfExpiry, String documentNumber) {
        // The checks run path, then type, then number, so when several are null the exception
        // names the path.
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
        this.fileAbsolutePath = fileAbsolutePath;
        this.documentType = type;
        this.thaiFirstName = thaiFirstName;
        this.thaiLastName = thaiLastName;
        this.dateOfExpiry = dateOfExpiry;
        this.documentNumber = documentNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThaiDocumentInput)) {
            return false;
        }
        ThaiDocumentInput otherInput = (ThaiDocumentInput) other;
        if (!Intrinsics.areEqual(fileAbsolutePath, otherInput.fileAbsolutePath)) {
            return false;
        }
        // The type is compared by reference with != rather than equals, while the path and the
        // number go through Intrinsics.areEqual and compare by content.
        if (documentType != otherInput.documentType) {
            return false;
        }
        if (!Intrinsics.areEqual(thaiFirstName, otherInput.thaiFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(thaiLastName, otherInput.thaiLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateOfExpiry, otherInput.dateOfExpiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(documentNumber, otherInput.documentNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No guard is needed because path, type and number are the constructor-checked fields.
        // With null names and a null date, the result is (31*h(path) + h(type)) * 31^4 + h(number)
        // in wrapping int arithmetic.
        int result = fileAbsolutePath.hashCode();
        result = 31 * result + documentType.hashCode();
        // thaiFirstName and thaiLastName do not pass through a_2.o but are hashed with a null
        // guard. A null name contributes 0, as does a null dateOfExpiry.
        result = 31 * result + (thaiFirstName == null ? 0 : thaiFirstName.hashCode());
        result = 31 * result + (thaiLastName == null ? 0 : thaiLastName.hashCode());
        result = 31 * result + (dateOfExpiry == null ? 0 : dateOfExpiry.hashCode());
        result = 31 * result + documentNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Input(");
        builder.append("fileAbsolutePath=").append(fileAbsolutePath).append(", ");
        // The label reads "type=" even though the field is documentType, which matches the
        // constructor parameter name.
        builder.append("type=").append(documentType).append(", ");
        builder.append("thaiFirstName=").append(thaiFirstName).append(", ");
        builder.append("thaiLastName=").append(thaiLastName).append(", ");
        builder.append("dateOfExpiry=").append(dateOfExpiry).append(", ");
        builder.append("documentNumber=").append(documentNumber);
        builder.append(')');
        return builder.toString();
    }
}

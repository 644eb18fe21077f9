/*
 * Immutable value holder for one document: its type, source file path, an optional open stream,
 * and the person and document fields read from it. Only the type and the path are checked non-null
 * on construction; every other field may be null. equals and hashCode cover the same twelve fields
 * in declaration order, so equal instances always hash alike.
 */
package app.document.input;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Date;

public final class DocumentDetailsInput {
    public final TransloaditDocumentType documentType;
    public final String fileAbsolutePath;
    /**
     * The stream is stored as passed, and nothing in this class reads, resets or closes it, so
     * whoever opened it keeps that duty.
     */
    public final InputStream inputStream;
    public final String documentNumber;
    public final String firstName;
    public final String lastName;
    /**
     * Unlike issuedAt and dateOfExpiry, the birth date is kept as text, so equality compares the
     * strings exactly and two spellings of the same day are unequal.
     */
    public final String dateOfBirth;
    public final Date issuedAt;
    public final Date dateOfExpiry;
    public final String countryIsoCode;
    public final String countryName;
    public final String countryIssueName;

    /**
     * Throws at once, naming the parameter, if documentType or fileAbsolutePath is null. The other
     * arguments, including both Date objects, are stored by reference without copying, so later
     * changes to a passed Date show up in equals, hashCode and toString.
     */
    public DocumentDetailsInput(TransloaditDocumentType documentType, String fileAbsolutePath, InputStream inputStream,
                                String documentNumber, String firstName, String lastName,
                                String dateOfBirth, Date issuedAt, Date dateOfExpiry,
                                String countryIsoCode, String countryName, String countryIssueName) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        this.documentType = documentType;
        this.fileAbsolutePath = fileAbsolutePath;
        this.inputStream = inputStream;
        this.documentNumber = documentNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.issuedAt = issuedAt;
        this.dateOfExpiry = dateOfExpiry;
        this.countryIsoCode = countryIsoCode;
        this.countryName = countryName;
        this.countryIssueName = countryIssueName;
    }

    /**
     * Fields are compared in turn and the first mismatch returns false. Intrinsics.areEqual treats
     * two nulls as equal and otherwise delegates to equals, so null fields never throw here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DocumentDetailsInput))
            return false;

        DocumentDetailsInput otherInput = (DocumentDetailsInput) other;
        // documentType is compared by reference with != rather than with equals.
        if (documentType != otherInput.documentType)
            return false;
        if (!Intrinsics.areEqual(fileAbsolutePath, otherInput.fileAbsolutePath))
            return false;
        // InputStream does not override Object.equals, so unless the stream's class does, two
        // inputs built over separate streams of the same file are unequal.
        if (!Intrinsics.areEqual(inputStream, otherInput.inputStream))
            return false;
        if (!Intrinsics.areEqual(documentNumber, otherInput.documentNumber))
            return false;
        if (!Intrinsics.areEqual(firstName, otherInput.firstName))
            return false;
        if (!Intrinsics.areEqual(lastName, otherInput.lastName))
            return false;
        if (!Intrinsics.areEqual(dateOfBirth, otherInput.dateOfBirth))
            return false;
        if (!Intrinsics.areEqual(issuedAt, otherInput.issuedAt))
            return false;
        if (!Intrinsics.areEqual(dateOfExpiry, otherInput.dateOfExpiry))
            return false;
        if (!Intrinsics.areEqual(countryIsoCode, otherInput.countryIsoCode))
            return false;
        if (!Intrinsics.areEqual(countryName, otherInput.countryName))
            return false;
        if (!Intrinsics.areEqual(countryIssueName, otherInput.countryIssueName))
            return false;
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold in equals' field order, with int overflow wrapping
     * silently. For example, with only the two required fields set, the ten null fields each
     * multiply by 31 and add 0, giving (31*h(type) + h(path)) * 31^10.
     */
    @Override
    public int hashCode() {
        // Two fields are hashed without a null guard: documentType and fileAbsolutePath, which the
        // constructor requires to be non-null. The guarded fields add 0 when null.
        int result = documentType.hashCode();
        result = 31 * result + fileAbsolutePath.hashCode();
        result = 31 * result + (inputStream == null ? 0 : inputStream.hashCode());
        result = 31 * result + (documentNumber == null ? 0 : documentNumber.hashCode());
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (dateOfBirth == null ? 0 : dateOfBirth.hashCode());
        result = 31 * result + (issuedAt == null ? 0 : issuedAt.hashCode());
        result = 31 * result + (dateOfExpiry == null ? 0 : dateOfExpiry.hashCode());
        result = 31 * result + (countryIsoCode == null ? 0 : countryIsoCode.hashCode());
        result = 31 * result + (countryName == null ? 0 : countryName.hashCode());
        result = 31 * result + (countryIssueName == null ? 0 : countryIssueName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Input(");
        // The prefix is the generic "Input(" rather than the class name. Null fields print as
        // "null", Dates print through Date.toString in the JVM default zone, and the stream prints
        // whatever its toString returns.
        builder.append("documentType=").append(documentType).append(", ");
        builder.append("fileAbsolutePath=").append(fileAbsolutePath).append(", ");
        builder.append("inputStream=").append(inputStream).append(", ");
        builder.append("documentNumber=").append(documentNumber).append(", ");
        builder.append("firstName=").append(firstName).append(", ");
        builder.append("lastName=").append(lastName).append(", ");
        builder.append("dateOfBirth=").append(dateOfBirth).append(", ");
        builder.append("issuedAt=").append(issuedAt).append(", ");
        builder.append("dateOfExpiry=").append(dateOfExpiry).append(", ");
        builder.append("countryIsoCode=").append(countryIsoCode).append(", ");
        builder.append("countryName=").append(countryName).append(", ");
        builder.append("countryIssueName=").append(countryIssueName);
        builder.append(')');
        return builder.toString();
    }
}

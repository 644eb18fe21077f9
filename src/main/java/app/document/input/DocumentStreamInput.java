/*
 * Minimal value holder pairing a document type with an optional file path and an optional stream;
 * only documentType must be non-null. equals and hashCode cover all three fields in the same
 * order, and toString prints them under the generic "Input(" prefix.
 */
package app.document.input;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class DocumentStreamInput {
    public final TransloaditDocumentType documentType;
    public final String fileAbsolutePath;
    public final InputStream inputStream;

    /**
     * fileAbsolutePath does not pass through a_2.o, so it may be null. A null path contributes 0
     * to hashCode.
     */
    public DocumentStreamInput(TransloaditDocumentType documentType, String fileAbsolutePath, InputStream inputStream) {
        // A null type throws here, which is what lets hashCode call documentType.hashCode() with
        // no guard.
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.documentType = documentType;
        this.fileAbsolutePath = fileAbsolutePath;
        this.inputStream = inputStream;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentStreamInput)) {
            return false;
        }
        DocumentStreamInput otherInput = (DocumentStreamInput) other;
        // The type is compared by reference with !=. The stream is compared through its own
        // equals, which for a stream class that does not override it means the very same object.
        if (documentType != otherInput.documentType) {
            return false;
        }
        if (!Intrinsics.areEqual(fileAbsolutePath, otherInput.fileAbsolutePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputStream, otherInput.inputStream)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with a null path and a null stream the result is the type's hash times 961
        // (31*31), wrapping on int overflow.
        int result = documentType.hashCode();
        result = 31 * result + (fileAbsolutePath == null ? 0 : fileAbsolutePath.hashCode());
        result = 31 * result + (inputStream == null ? 0 : inputStream.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Input(");
        builder.append("documentType=").append(documentType).append(", ");
        builder.append("fileAbsolutePath=").append(fileAbsolutePath).append(", ");
        builder.append("inputStream=").append(inputStream);
        builder.append(')');
        return builder.toString();
    }
}

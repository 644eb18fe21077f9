/*
 * Value holder like DocumentStreamInput, except that the document type is a free-form string
 * rather than a TransloaditDocumentType. Only the type is checked non-null; the path and the
 * stream may be null. equals, hashCode and toString cover all three fields.
 */
package app.document.input;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class StringDocumentStreamInput {
    public final String documentType;
    public final String fileAbsolutePath;
    public final InputStream inputStream;

    /**
     * The stream comes first in the argument list, unlike the field order and the other stream
     * holder, so positional calls must follow this order.
     */
    public StringDocumentStreamInput(InputStream inputStream, String documentType, String fileAbsolutePath) {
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
        if (!(other instanceof StringDocumentStreamInput)) {
            return false;
        }
        StringDocumentStreamInput otherInput = (StringDocumentStreamInput) other;
        // The string type is compared by content and case-sensitively, so "PASSPORT" and
        // "passport" count as different types.
        if (!Intrinsics.areEqual(documentType, otherInput.documentType)) {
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
        // For example, type "A" with a null path and a null stream gives 65, then 2015, then
        // 62465.
        int result = documentType.hashCode();
        // A null fileAbsolutePath contributes zero to the hash.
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

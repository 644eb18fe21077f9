/*
 * Describes one picked document file by its path, name, optional open stream and Uri, with an int
 * type and a deletable flag, and derives isPdf from the name when built. The full constructor sets
 * every final field; the masked constructor fills defaults into it, and withInputStream rebuilds a
 * model around a new stream. equals and hashCode cover the six constructor arguments, but not
 * isPdf, which follows from fileName, nor id.
 */
package app.branodex;

import android.net.Uri;

import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import text.StringUtils;

public final class DocumentUiModel {
    public final String filePath;
    public final String fileName;
    public final InputStream inputStream;
    public final boolean isDeletable;
    public final boolean isPdf;
    public final int type;
    public final Uri uri;
    /** The id of an uploaded document, which app.velletix.VelleTixListener matches removals by; null (none is set here), so matching falls back to the file path. */
    public String id;

    public DocumentUiModel(String filePath, InputStream inputStream, String fileName, Uri uri, int type, boolean isDeletable) {
        this.filePath = filePath;
        this.inputStream = inputStream;
        this.fileName = fileName;
        this.uri = uri;
        this.type = type;
        this.isDeletable = isDeletable;
        // A null fileName gives false; otherwise StringUtils.endsWith decides with ".pdf" and the
        // flag false, so "scan.pdf" gives true and "scan.jpg" false.
        this.isPdf = fileName != null ? StringUtils.endsWith(fileName, ".pdf", false) : false;
    }

    // Bits of mask mark the arguments that take their default value
    public DocumentUiModel(String str, InputStream inputStream, String str2, Uri uri, int i, boolean z, int mask) {
        // Defaults are null for the path, stream, name and Uri, 1 for type and true for
        // isDeletable. Example: mask 48 (16 | 32) keeps the first four arguments and ignores i and
        // z, giving type 1 and a deletable model.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : inputStream, (mask & 4) != 0 ? null : str2, (mask & 8) != 0 ? null : uri, (mask & 16) != 0 ? 1 : i, (mask & 32) != 0 ? true : z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentUiModel)) {
            return false;
        }
        DocumentUiModel documentUiModel = (DocumentUiModel) obj;
        if (!Intrinsics.areEqual(this.filePath, documentUiModel.filePath)) {
            return false;
        }
        // The stream is part of equality, so two models for the same file holding different stream
        // objects compare unequal when the stream class keeps Object's equals.
        if (!Intrinsics.areEqual(this.inputStream, documentUiModel.inputStream)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, documentUiModel.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, documentUiModel.uri)) {
            return false;
        }
        if (this.type != documentUiModel.type) {
            return false;
        }
        return this.isDeletable == documentUiModel.isDeletable;
    }

    public int hashCode() {
        String str = this.filePath;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        InputStream inputStream = this.inputStream;
        int hashCode2 = (hashCode + (inputStream == null ? 0 : inputStream.hashCode())) * 31;
        String str2 = this.fileName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Uri uri = this.uri;
        if (uri != null) {
            i = uri.hashCode();
        }
        int i2 = (((hashCode3 + i) * 31) + this.type) * 31;
        // isDeletable adds 1 when true and 0 when false, and the check below leaves that as is.
        // Example: with type 1 and isDeletable true the tail is (h * 31 + 1) * 31 + 1, where h
        // folds in path, stream, name and Uri.
        int z = this.isDeletable ? 1 : 0;
        int i3 = z;
        if (z != 0) {
            i3 = 1;
        }
        return i2 + i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentUiModel(filePath=");
        sb.append(this.filePath);
        sb.append(", inputStream=");
        sb.append(this.inputStream);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isDeletable=");
        return Utils.appendBoolChar(sb, this.isDeletable, ')');
    }

    public static DocumentUiModel withInputStream(DocumentUiModel documentUiModel, InputStream inputStream) {
        // Copies the other five constructor arguments around the given stream; isPdf is derived
        // again from the same name, and id is not passed, so the new model's id is null.
        return new DocumentUiModel(documentUiModel.filePath, inputStream, documentUiModel.fileName, documentUiModel.uri, documentUiModel.type, documentUiModel.isDeletable);
    }
}

/*
 * Tells whether an uploaded PDF needs a password by trying to open the file and its first page.
 * Also builds a document entry from a bare file name.
 */
package com.ralremex.passenger.data.model.parcelable;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

public final class DocumentConfirmationParcelKt {

    public static final String PDF_FILE = ".pdf";

    /**
     * Returns false for a null document or one not flagged as an uploaded PDF. Otherwise it
     * returns true unless every step succeeds. Any exception, including requireNonNull on a null
     * URI or descriptor, is printed and leaves the answer true.
     */
    public static final boolean checkRequirePasswordDocument(DocumentConfirmationParcel.Document document,
            Context context) {
        boolean requiresPassword = true;
        boolean result = false;
        if (document != null && document.getPdfUploaded()) {
            Uri uri = document.getUri();
            ParcelFileDescriptor descriptor = null;
            PdfRenderer renderer = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                descriptor = contentResolver.openFileDescriptor(Objects.requireNonNull(uri), "r");
                Objects.requireNonNull(descriptor);
                renderer = new PdfRenderer(descriptor);
                // Opening a page fails if the PDF is password protected
                renderer.openPage(0).close();
                renderer.close();
                // Nulling the renderer after its close keeps the finally block from closing it a
                // second time.
                renderer = null;
                descriptor.close();
                // For an uploaded PDF, this is the only path to a false result.
                requiresPassword = false;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (renderer != null) {
                    renderer.close();
                }
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            result = requiresPassword;
        }
        return result;
    }

    /**
     * Only the file name is set; the other two arguments stay null.
     */
    public static final DocumentConfirmationParcel.Document toDocument(String fileName) {
        return new DocumentConfirmationParcel.Document(fileName, null, null);
    }
}

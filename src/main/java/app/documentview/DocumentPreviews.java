package app.documentview;

import android.net.Uri;

import app.branodex.DocumentUiModel;

import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.ui.custom.DocumentView;

import java.io.File;

/**
 * The document-view binders R8 merged into com.bumptech.glide.e_2
 * as n and m. They live here, beside the DocumentView extension, so e_2 (used by the whole normal
 * build) does not need DocumentView; the callers name this class.
 */
public final class DocumentPreviews {

    private DocumentPreviews() {
    }

    /**
     * Shows an uploaded document in a document view: its file name as the title, and the picture
     * itself (from its uri, else its file) unless it is a PDF or there is no picture, which leaves
     * the empty upload state.
     */
    public static void n(DocumentView view, DocumentUiModel document) {
        view.setTitle(document.fileName);
        showDocument(view, document.isPdf ? null : document.uri, document.isPdf ? null : document.filePath);
    }

    /** As n, for a document of the confirmation parcel. */
    public static void m(DocumentView view, DocumentConfirmationParcel.Document document) {
        view.setTitle(document.getFileName());
        showDocument(view, document.getUri(), document.getFilePath());
    }

    private static void showDocument(DocumentView view, Uri uri, String filePath) {
        if (uri != null) {
            view.showPreviewImage(uri);
        } else if (filePath != null && !filePath.isEmpty()) {
            view.showPreviewImage(Uri.fromFile(new File(filePath)));
        } else {
            view.resetPreview();
        }
    }
}

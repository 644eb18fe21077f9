package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralremex.passenger.ui.custom.DocumentView;

/**
 * Binding of the back-side document layout shared by the Thai driver licence and other-document
 * instruction screens. Both screens build it by hand: the driver licence screen passes its views
 * in id order (retake, start, use image, upload, use document), the other-document screen passes
 * upload before the use buttons; each constructor takes its caller's order. The getters give the
 * driver licence screen's names for the same views.
 */
public final class ThaiDriverLicenseBackSideBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton btRedoDocument;
    public final AppCompatButton btRetake;
    public final MaterialButton btStartTakingPicture;
    public final MaterialButton btUploadDocument;
    public final AppCompatButton btUseThisDocument;
    public final AppCompatButton btUseThisImage;
    public final DocumentView dvDocument;
    /** Retake / use-this-image actions shown once a back side is captured. */
    public final Group gActionCapture;
    /** Take-a-picture / upload choice shown with the back-side instruction. */
    public final Group gActionType;
    /** Actions shown for an uploaded back-side document. */
    public final Group gActionUpload;
    public final AppCompatImageView ivBackPreview;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvSkipDocument;
    public final AppCompatTextView tvTitle;

    /** Other-document order: redo, retake, start, upload, use document, use image. */
    public ThaiDriverLicenseBackSideBinding(ConstraintLayout root, AppCompatButton btRedoDocument,
            AppCompatButton btRetake, MaterialButton btStartTakingPicture,
            MaterialButton btUploadDocument, AppCompatButton btUseThisDocument,
            AppCompatButton btUseThisImage, DocumentView dvDocument, Group gActionCapture,
            Group gActionType, Group gActionUpload, AppCompatImageView ivBackPreview,
            AppCompatTextView tvContent, AppCompatTextView tvSkipDocument, AppCompatTextView tvTitle) {
        this.root = root;
        this.btRedoDocument = btRedoDocument;
        this.btRetake = btRetake;
        this.btStartTakingPicture = btStartTakingPicture;
        this.btUploadDocument = btUploadDocument;
        this.btUseThisDocument = btUseThisDocument;
        this.btUseThisImage = btUseThisImage;
        this.dvDocument = dvDocument;
        this.gActionCapture = gActionCapture;
        this.gActionType = gActionType;
        this.gActionUpload = gActionUpload;
        this.ivBackPreview = ivBackPreview;
        this.tvContent = tvContent;
        this.tvSkipDocument = tvSkipDocument;
        this.tvTitle = tvTitle;
    }

    /**
     * Driver licence order (layout id order): redo, retake, start, use image, upload, use
     * document, document view, back-document action group, back-side instruction group, upload
     * group, preview, skip text, content text, header text.
     */
    public ThaiDriverLicenseBackSideBinding(ConstraintLayout root, AppCompatButton redoDocumentButton,
            AppCompatButton backSideRetakeButton, MaterialButton backSideStartTakingPictureButton,
            AppCompatButton backSideUseThisImageButton, MaterialButton uploadDocumentButton,
            AppCompatButton useThisDocumentButton, DocumentView documentView,
            Group backDocumentActionGroup, Group backSideGroup, Group uploadDocumentGroup,
            AppCompatImageView backSidePreview, AppCompatTextView skipDocumentText,
            AppCompatTextView backSideContentText, AppCompatTextView backSideHeaderText) {
        this(root, redoDocumentButton, backSideRetakeButton, backSideStartTakingPictureButton,
                uploadDocumentButton, useThisDocumentButton, backSideUseThisImageButton, documentView,
                backDocumentActionGroup, backSideGroup, uploadDocumentGroup, backSidePreview,
                backSideContentText, skipDocumentText, backSideHeaderText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public AppCompatButton getRedoDocumentButton() {
        return btRedoDocument;
    }

    public AppCompatButton getBackSideRetakeButton() {
        return btRetake;
    }

    public MaterialButton getBackSideStartTakingPictureButton() {
        return btStartTakingPicture;
    }

    public AppCompatButton getBackSideUseThisImageButton() {
        return btUseThisImage;
    }

    public MaterialButton getUploadDocumentButton() {
        return btUploadDocument;
    }

    public AppCompatButton getUseThisDocumentButton() {
        return btUseThisDocument;
    }

    public DocumentView getDocumentView() {
        return dvDocument;
    }

    public Group getBackDocumentActionGroup() {
        return gActionCapture;
    }

    public Group getBackSideGroup() {
        return gActionType;
    }

    public Group getUploadDocumentGroup() {
        return gActionUpload;
    }

    public AppCompatImageView getBackSidePreview() {
        return ivBackPreview;
    }

    public AppCompatTextView getSkipDocumentText() {
        return tvSkipDocument;
    }

    public AppCompatTextView getBackSideContentText() {
        return tvContent;
    }

    public AppCompatTextView getBackSideHeaderText() {
        return tvTitle;
    }
}

/*
 * Holds the instruction screen's root and toolbar plus two nested bindings. All four are final and
 * are set once by the constructor, which neither looks views up nor checks for null.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.DocumentCaptureBinding;
import app.binding.ThaiDriverLicenseBackSideBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_other_document_instruction: the toolbar, the back-side layout and the
 * front-side layout, each built by the fragment.
 */
public final class OtherDocumentInstructionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    /**
     * Held as binding objects, not as views, so their inner views are reached through these
     * objects' own fields.
     */
    public final ThaiDriverLicenseBackSideBinding lBacksideDocument;
    public final DocumentCaptureBinding lFrontDocument;

    public OtherDocumentInstructionBinding(ConstraintLayout root, AppToolbar toolbar,
            ThaiDriverLicenseBackSideBinding lBacksideDocument, DocumentCaptureBinding lFrontDocument) {
        this.root = root;
        this.toolbar = toolbar;
        this.lBacksideDocument = lBacksideDocument;
        this.lFrontDocument = lFrontDocument;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Holds the toolbar and the two document-type choices of the Myanmar document selection screen. It
 * has no inflate or bind, so its creator finds the views and passes them in.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_myanmar_document_selection.
 */
public final class FragmentMyanmarDocumentSelectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvSelectDocumentTypeCI;
    public final AppCompatTextView tvSelectDocumentTypePassport;

    /**
     * Both choices are AppCompatTextView, so passing them in swapped order compiles and attaches
     * each click target to the wrong document type.
     */
    public FragmentMyanmarDocumentSelectionBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatTextView tvSelectDocumentTypeCI, AppCompatTextView tvSelectDocumentTypePassport) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvSelectDocumentTypeCI = tvSelectDocumentTypeCI;
        this.tvSelectDocumentTypePassport = tvSelectDocumentTypePassport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

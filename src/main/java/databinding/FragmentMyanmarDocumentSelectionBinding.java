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
    public final AppToolbar atSelectPassportOrCISelection;
    public final AppCompatTextView tvSelectDocumentTypeCI;
    public final AppCompatTextView tvSelectDocumentTypePassport;

    public FragmentMyanmarDocumentSelectionBinding(ConstraintLayout root, AppToolbar atSelectPassportOrCISelection, AppCompatTextView tvSelectDocumentTypeCI, AppCompatTextView tvSelectDocumentTypePassport) {
        this.root = root;
        this.atSelectPassportOrCISelection = atSelectPassportOrCISelection;
        this.tvSelectDocumentTypeCI = tvSelectDocumentTypeCI;
        this.tvSelectDocumentTypePassport = tvSelectDocumentTypePassport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

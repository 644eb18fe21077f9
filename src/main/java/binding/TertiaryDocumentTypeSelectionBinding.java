/*
 * Holds the views of the tertiary document type selection screen: a document type picker, a
 * toolbar and one button. They are set once by the constructor with no lookup, and getRoot returns
 * the root constraint layout.
 */
package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteText;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_tertiary_document_type_selection.
 */
public final class TertiaryDocumentTypeSelectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppAutoCompleteText aactSelectDocumentType;
    public final AppToolbar atTertiaryDocumentTypeSelection;
    public final AppCompatButton btTertiaryDocumentType;

    /**
     * There are no alias fields here, unlike the Myanmar selection binding, so callers read the
     * long field names.
     */
    public TertiaryDocumentTypeSelectionBinding(ConstraintLayout root, AppAutoCompleteText aactSelectDocumentType, AppToolbar atTertiaryDocumentTypeSelection, AppCompatButton btTertiaryDocumentType) {
        this.root = root;
        this.aactSelectDocumentType = aactSelectDocumentType;
        this.atTertiaryDocumentTypeSelection = atTertiaryDocumentTypeSelection;
        this.btTertiaryDocumentType = btTertiaryDocumentType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

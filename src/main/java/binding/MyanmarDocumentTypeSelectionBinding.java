/*
 * Holds the views of the Myanmar document type selection screen: the document type picker, the
 * toolbar, two buttons and the work permit example text, each also reachable under an alias field.
 * The constructor sets both names of each pair from one argument, so the two names always refer to
 * the same view, and the fields never change afterward.
 */
package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteText;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_myanmar_document_type_selection.
 */
public final class MyanmarDocumentTypeSelectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppAutoCompleteText aactSelectDocumentType;
    public final AppToolbar atMyanmarDocumentTypeSelection;
    public final AppCompatButton btMyanmarDocumentTypeDoNotHaveWorkPermit;
    public final AppCompatButton btMyanmarDocumentTypeNext;
    public final AppCompatTextView tvMyanmarWorkPermitExample;

    // The same views under the names other callers use.
    public final AppAutoCompleteText selectDocumentType;
    public final AppToolbar toolbar;
    public final AppCompatButton doNotHaveWorkPermitButton;
    public final AppCompatButton nextButton;
    public final AppCompatTextView workPermitExample;

    /**
     * The aliases map selectDocumentType to aactSelectDocumentType and toolbar to
     * atMyanmarDocumentTypeSelection. doNotHaveWorkPermitButton and nextButton map to the two
     * buttons, and workPermitExample maps to tvMyanmarWorkPermitExample. Nothing is checked for
     * null.
     */
    public MyanmarDocumentTypeSelectionBinding(ConstraintLayout root, AppAutoCompleteText aactSelectDocumentType, AppToolbar atMyanmarDocumentTypeSelection, AppCompatButton btMyanmarDocumentTypeDoNotHaveWorkPermit, AppCompatButton btMyanmarDocumentTypeNext, AppCompatTextView tvMyanmarWorkPermitExample) {
        this.root = root;
        this.aactSelectDocumentType = aactSelectDocumentType;
        this.atMyanmarDocumentTypeSelection = atMyanmarDocumentTypeSelection;
        this.btMyanmarDocumentTypeDoNotHaveWorkPermit = btMyanmarDocumentTypeDoNotHaveWorkPermit;
        this.btMyanmarDocumentTypeNext = btMyanmarDocumentTypeNext;
        this.tvMyanmarWorkPermitExample = tvMyanmarWorkPermitExample;
        this.selectDocumentType = aactSelectDocumentType;
        this.toolbar = atMyanmarDocumentTypeSelection;
        this.doNotHaveWorkPermitButton = btMyanmarDocumentTypeDoNotHaveWorkPermit;
        this.nextButton = btMyanmarDocumentTypeNext;
        this.workPermitExample = tvMyanmarWorkPermitExample;
    }

    /**
     * Returns the root constraint layout passed as the first constructor argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Holds the views of the proof-of-funds confirmation screen: a toolbar, a next button, a single
 * document view and a list. All are set once by the constructor and never looked up here, and
 * getRoot returns the root constraint layout.
 */
package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.DocumentView;

/**
 * Binding of fragment_proof_of_funds_confirmation.
 */
public final class FragmentProofOfFundsDocumentConfirmationBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atProofOfFundsDocumentConfirmation;
    public final AppCompatButton btProofOfFundsDocumentConfirmationNext;
    public final DocumentView dvFrontDocument;
    public final RecyclerView rvProofOfFund;

    /**
     * Stores each argument as given with no checks, so the caller must supply them in this order,
     * and a null argument leaves a null field.
     */
    public FragmentProofOfFundsDocumentConfirmationBinding(ConstraintLayout root, AppToolbar atProofOfFundsDocumentConfirmation, AppCompatButton btProofOfFundsDocumentConfirmationNext, DocumentView dvFrontDocument, RecyclerView rvProofOfFund) {
        this.root = root;
        this.atProofOfFundsDocumentConfirmation = atProofOfFundsDocumentConfirmation;
        this.btProofOfFundsDocumentConfirmationNext = btProofOfFundsDocumentConfirmationNext;
        this.dvFrontDocument = dvFrontDocument;
        this.rvProofOfFund = rvProofOfFund;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Binds the views of the fragment_brano_dex_confirmation layout. inflate builds the view tree and
 * hands its root to bind, which looks up each of the nine required child views by ID and passes
 * them, with the root, to the constructor. bind throws a NullPointerException naming the first
 * missing ID, so a binding object exists only when every view was found. The fields are final and
 * set once, so one binding reflects one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.DocumentView;

/**
 * Binding of fragment_brano_dex_confirmation.
 */
public final class BranoDexConfirmationBinding implements ViewBinding {

    /**
     * The layout's root, cast from the view bind receives; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final AppToolbar atBranoDexConfirmation;
    public final AppCompatButton btBranoDexConfirmationNext;
    public final DocumentView dvBackDocument;
    public final DocumentView dvFrontDocument;
    public final Guideline guideline;
    public final AppCompatImageView ivBranoDexConfirmationPreviewBackside;
    public final AppCompatImageView ivBranoDexConfirmationPreviewFrontside;
    public final ProgressBar pbBranoDexConfirmation;
    public final AppCompatTextView tvHeader;

    /**
     * Arguments are positional and several share a type (two DocumentView, two
     * AppCompatImageView), so swapping front and back still compiles but binds the wrong views.
     */
    public BranoDexConfirmationBinding(ConstraintLayout root, AppToolbar atBranoDexConfirmation, AppCompatButton btBranoDexConfirmationNext, DocumentView dvBackDocument, DocumentView dvFrontDocument, Guideline guideline, AppCompatImageView ivBranoDexConfirmationPreviewBackside, AppCompatImageView ivBranoDexConfirmationPreviewFrontside, ProgressBar pbBranoDexConfirmation, AppCompatTextView tvHeader) {
        this.root = root;
        this.atBranoDexConfirmation = atBranoDexConfirmation;
        this.btBranoDexConfirmationNext = btBranoDexConfirmationNext;
        this.dvBackDocument = dvBackDocument;
        this.dvFrontDocument = dvFrontDocument;
        this.guideline = guideline;
        this.ivBranoDexConfirmationPreviewBackside = ivBranoDexConfirmationPreviewBackside;
        this.ivBranoDexConfirmationPreviewFrontside = ivBranoDexConfirmationPreviewFrontside;
        this.pbBranoDexConfirmation = pbBranoDexConfirmation;
        this.tvHeader = tvHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BranoDexConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate
        // with true returns the parent instead of the inflated root, and bind needs the root to
        // cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_brano_dex_confirmation, parent, false);
        // The view is attached by hand afterwards, so parent must be non-null when attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before leaving the labeled block on a null result, so after
     * the block id holds the first missing ID. ViewBindings.findChildViewById searches below
     * rootView, not rootView itself. Example: if both dvBackDocument and tvHeader are absent, the
     * break happens at dvBackDocument and the message names it, never tvHeader.
     */
    public static BranoDexConfirmationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.atBranoDexConfirmation;
            AppToolbar atBranoDexConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (atBranoDexConfirmation == null) {
                break missingId;
            }

            id = R.id.btBranoDexConfirmationNext;
            AppCompatButton btBranoDexConfirmationNext = ViewBindings.findChildViewById(rootView, id);
            if (btBranoDexConfirmationNext == null) {
                break missingId;
            }

            id = R.id.dvBackDocument;
            DocumentView dvBackDocument = ViewBindings.findChildViewById(rootView, id);
            if (dvBackDocument == null) {
                break missingId;
            }

            id = R.id.dvFrontDocument;
            DocumentView dvFrontDocument = ViewBindings.findChildViewById(rootView, id);
            if (dvFrontDocument == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivBranoDexConfirmationPreviewBackside;
            AppCompatImageView ivBranoDexConfirmationPreviewBackside = ViewBindings.findChildViewById(rootView, id);
            if (ivBranoDexConfirmationPreviewBackside == null) {
                break missingId;
            }

            id = R.id.ivBranoDexConfirmationPreviewFrontside;
            AppCompatImageView ivBranoDexConfirmationPreviewFrontside = ViewBindings.findChildViewById(rootView, id);
            if (ivBranoDexConfirmationPreviewFrontside == null) {
                break missingId;
            }

            id = R.id.pbBranoDexConfirmation;
            ProgressBar pbBranoDexConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (pbBranoDexConfirmation == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new BranoDexConfirmationBinding((ConstraintLayout) rootView, atBranoDexConfirmation, btBranoDexConfirmationNext, dvBackDocument, dvFrontDocument, guideline, ivBranoDexConfirmationPreviewBackside, ivBranoDexConfirmationPreviewFrontside, pbBranoDexConfirmation, tvHeader);
        }
        // getResourceName turns the int ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

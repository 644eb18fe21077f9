/*
 * Shows DocumentUiModel items as two kinds of row, choosing each row's layout from the item's
 * type. onCreateViewHolder builds the row views and their bindings and checks that every required
 * child view is present. onBindViewHolder either fills a proof row with its image and
 * remove-button visibility or wires the click on an add row.
 */
package app.wallet.velletix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;

import app.dialog.ActionClickListener;
import app.branodex.DocumentUiModel;
import app.velletix.VelleTixListener;

import app.ui.binding.ContainerItemBinding;
import app.ui.binding.ListItemBinding;
import awareness.QuestionDiffCallback;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

public final class VelleTixAdapter extends ListAdapter<DocumentUiModel, RecyclerView.ViewHolder> {
    public final VelleTixListener onAddClick;
    public final VelleTixListener onRemoveClick;

    public VelleTixAdapter(VelleTixListener onAddClick, VelleTixListener onRemoveClick) {
        super(new QuestionDiffCallback(18));
        this.onAddClick = onAddClick;
        this.onRemoveClick = onRemoveClick;
    }

    // The click handler reads the tapped item through this (ListAdapter keeps getItem protected).
    @Override
    public DocumentUiModel getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int i) {
        // The item's type field is the view type that onCreateViewHolder receives, so a type of 1
        // yields a proof row.
        return ((DocumentUiModel) getItem(i)).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Binding is chosen by holder class, not by view type.
        if (holder instanceof ProofViewHolder) {
            ProofViewHolder proofViewHolder = (ProofViewHolder) holder;
            Object itemObj = getItem(i);
            DocumentUiModel item = (DocumentUiModel) itemObj;
            // Without a file path the image is loaded from the item's uri
            boolean isUriValid = item.filePath == null || item.filePath.length() == 0;
            ContainerItemBinding binding = proofViewHolder.binding;
            // A null or empty filePath sends the image to the uri branch; any non-empty filePath
            // is used even when a uri is also set.
            if (isUriValid) {
                AppCompatImageView ivVelleTix = (AppCompatImageView) binding.secondView;
                com.facebook.share.internal.d_2.n(ivVelleTix, item.uri);
            } else {
                AppCompatImageView ivVelleTix2 = (AppCompatImageView) binding.secondView;
                com.facebook.share.internal.d_2.k(ivVelleTix2, item.filePath, null, null);
            }
            AppCompatImageButton ibVelleTixRemove = (AppCompatImageButton) binding.firstView;
            // Set on every bind, because a recycled holder would otherwise keep the remove
            // button's visibility from its previous item.
            ViewUtilsKt.setViewVisible(ibVelleTixRemove, item.isDeletable);
            return;
        }
        // The add row gets a new ActionClickListener tied to its holder on each bind, unlike the
        // proof row's button, which is wired once at creation.
        if (holder instanceof AddProofViewHolder) {
            ((FrameLayout) ((AddProofViewHolder) holder).binding.rootView).setOnClickListener(new ActionClickListener((AddProofViewHolder) holder, 7));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Both handlers are built on every call. The view type decides which one reaches the new
        // holder: handler 0 goes to the add row and handler 1 to the proof row.
        ItemClickHandler addClick = new ItemClickHandler(this, 0);
        ItemClickHandler removeClick = new ItemClickHandler(this, 1);
        // View type 1 is a proof item, any other type is the add button
        if (i != 1) {
            View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_funds_proof_add, parent, false);
            int i2 = R.id.fSelection;
            // fSelection is searched for under the new view; without it the add row cannot be
            // built, and creation throws.
            FrameLayout frameLayout = (FrameLayout) ViewFragmentUtilsKt.findViewByIdRecursive(i2, view);
            if (frameLayout != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                ListItemBinding binding = new ListItemBinding(root, frameLayout);
                return new AddProofViewHolder(binding, addClick);
            }
            // The message ends with the missing view's full resource name from getResourceName, in
            // package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        } else {
            View view2 = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_funds_proof, parent, false);
            int i3 = R.id.ibVelleTixRemove;
            // The remove button is looked up before the image, so a layout missing both views
            // reports ibVelleTixRemove.
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewFragmentUtilsKt.findViewByIdRecursive(i3, view2);
            if (appCompatImageButton != null) {
                int i4 = R.id.ivVelleTix;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i4, view2);
                if (appCompatImageView != null) {
                    ConstraintLayout root2 = (ConstraintLayout) view2;
                    // firstView becomes the remove button and secondView the image, matching how
                    // onBindViewHolder and ProofViewHolder cast them.
                    ContainerItemBinding binding2 = new ContainerItemBinding(root2, appCompatImageButton, appCompatImageView, 2);
                    return new ProofViewHolder(binding2, removeClick);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i4)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i3)));
        }
    }
}

/*
 * Holds the three views of the QR code instruction screen and their LinearLayout root, built
 * either by fresh inflation or from an existing view. bind nests its lookups and returns from the
 * innermost branch only when all three are present. Any other outcome falls through to a single
 * throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Binding of fragment_qr_code_instruction: the close button, the title and the steps image.
 */
public final class FragmentQrCodeInstructionBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppCompatImageView ivQrCodeInstructionClose;
    public final AppCompatImageView ivQrCodeInstructionSteps;
    public final AppCompatTextView tvQrCodeInstructionTitle;

    public FragmentQrCodeInstructionBinding(LinearLayout root, AppCompatImageView ivQrCodeInstructionClose, AppCompatImageView ivQrCodeInstructionSteps, AppCompatTextView tvQrCodeInstructionTitle) {
        this.root = root;
        this.ivQrCodeInstructionClose = ivQrCodeInstructionClose;
        this.ivQrCodeInstructionSteps = ivQrCodeInstructionSteps;
        this.tvQrCodeInstructionTitle = tvQrCodeInstructionTitle;
    }

    /**
     * Inflation uses the parent only for layout parameters. The view joins the parent through
     * addView when attachToParent is set.
     */
    public static FragmentQrCodeInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_code_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQrCodeInstructionBinding bind(View root) {
        // id always holds the id last looked up, so the shared throw below names exactly the
        // missing view. For example, a null close image reports ivQrCodeInstructionClose, and the
        // other two are never searched.
        int id = R.id.ivQrCodeInstructionClose;
        AppCompatImageView close = ViewBindings.findChildViewById(root, id);
        if (close != null) {
            id = R.id.ivQrCodeInstructionSteps;
            AppCompatImageView steps = ViewBindings.findChildViewById(root, id);
            if (steps != null) {
                id = R.id.tvQrCodeInstructionTitle;
                AppCompatTextView title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    return new FragmentQrCodeInstructionBinding((LinearLayout) root, close, steps, title);
                }
            }
        }
        // Reached only when a lookup returned null. The success path has already returned inside
        // the innermost branch.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

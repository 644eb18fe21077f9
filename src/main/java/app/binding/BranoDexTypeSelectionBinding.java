/*
 * Binds fragment_brano_dex_type_selection. inflate creates the tree and passes its root to bind,
 * which finds the document-type auto-complete field, the toolbar and the button by ID. It then
 * builds the binding, or throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteText;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_brano_dex_type_selection.
 */
public final class BranoDexTypeSelectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppAutoCompleteText aactSelectDocumentType;
    public final AppToolbar atBranoDexTypeSelection;
    public final AppCompatButton btBranoDexType;

    public BranoDexTypeSelectionBinding(ConstraintLayout root, AppAutoCompleteText aactSelectDocumentType, AppToolbar atBranoDexTypeSelection, AppCompatButton btBranoDexType) {
        this.root = root;
        this.aactSelectDocumentType = aactSelectDocumentType;
        this.atBranoDexTypeSelection = atBranoDexTypeSelection;
        this.btBranoDexType = btBranoDexType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BranoDexTypeSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_brano_dex_type_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and id is set before each one, so a break leaves id at the
     * missing view. If aactSelectDocumentType is missing, the other two are never searched.
     */
    public static BranoDexTypeSelectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.aactSelectDocumentType;
            AppAutoCompleteText aactSelectDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (aactSelectDocumentType == null) {
                break missingId;
            }

            id = R.id.atBranoDexTypeSelection;
            AppToolbar atBranoDexTypeSelection = ViewBindings.findChildViewById(rootView, id);
            if (atBranoDexTypeSelection == null) {
                break missingId;
            }

            id = R.id.btBranoDexType;
            AppCompatButton btBranoDexType = ViewBindings.findChildViewById(rootView, id);
            if (btBranoDexType == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new BranoDexTypeSelectionBinding((ConstraintLayout) rootView, aactSelectDocumentType, atBranoDexTypeSelection, btBranoDexType);
        }
        // Builds the message from the resource name of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

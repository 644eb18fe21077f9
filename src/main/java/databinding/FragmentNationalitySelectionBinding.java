/*
 * Holds the toolbar and the list of nationalities. The views are set once through the constructor,
 * with no lookup or null check in this class.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_nationality_selection.
 */
public final class FragmentNationalitySelectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atSelectNationality;
    public final RecyclerView rvSelectNationality;

    /**
     * Arguments are stored unchanged, and getRoot returns root under its ConstraintLayout type.
     */
    public FragmentNationalitySelectionBinding(ConstraintLayout root, AppToolbar atSelectNationality, RecyclerView rvSelectNationality) {
        this.root = root;
        this.atSelectNationality = atSelectNationality;
        this.rvSelectNationality = rvSelectNationality;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

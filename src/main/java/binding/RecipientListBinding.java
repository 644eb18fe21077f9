/*
 * Holds the views of the recipient list screen: the search input, a visibility group, the add-more
 * icon, the list, the skeleton title, the title text and a view switcher. The empty-state layout
 * is kept as its own nested binding. Everything is set once by the constructor in that order, with
 * no lookup here.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RecipientEmptyBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppSearchInput;

/**
 * Binds the views of fragment_recipient_list that the code uses (built by
 * RecipientListFragment.createViewBinding); the empty-state include has its own binding.
 */
public final class RecipientListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppSearchInput asiRecipientListSearch;
    public final Group gRecipientListVisible;
    public final AppCompatImageView ivRecipientListAddMore;
    /**
     * Kept as a binding object rather than a view, so the empty state's own views are reached
     * through its fields.
     */
    public final RecipientEmptyBinding lRecipientListEmptyLayout;
    public final RecyclerView rvRecipientList;
    public final SkeletonLayout slRecipientListTitle;
    public final TextView tvRecipientListTitle;
    public final ViewSwitcher vsRecipientList;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public RecipientListBinding(ConstraintLayout root, AppSearchInput asiRecipientListSearch, Group gRecipientListVisible, AppCompatImageView ivRecipientListAddMore, RecipientEmptyBinding lRecipientListEmptyLayout, RecyclerView rvRecipientList, SkeletonLayout slRecipientListTitle, TextView tvRecipientListTitle, ViewSwitcher vsRecipientList) {
        this.root = root;
        this.asiRecipientListSearch = asiRecipientListSearch;
        this.gRecipientListVisible = gRecipientListVisible;
        this.ivRecipientListAddMore = ivRecipientListAddMore;
        this.lRecipientListEmptyLayout = lRecipientListEmptyLayout;
        this.rvRecipientList = rvRecipientList;
        this.slRecipientListTitle = slRecipientListTitle;
        this.tvRecipientListTitle = tvRecipientListTitle;
        this.vsRecipientList = vsRecipientList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

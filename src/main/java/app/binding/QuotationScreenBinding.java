/*
 * Groups the views of a quotation screen under a CoordinatorLayout root: a toolbar, a search
 * input, a divider, a quotation bottom sheet, a list, a title, two icons, a view switcher and an
 * embedded RecipientEmptyBinding. Nothing is looked up here. The constructor stores what the
 * caller passes, and getRoot returns the coordinator root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.common.ui.custom.AppSearchInput;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;

import app.ui.binding.RecipientEmptyBinding;

public final class QuotationScreenBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final AppSearchInput searchInput;
    public final AppToolbar toolbar;
    public final View divider;
    public final BottomSheetQuotationView quotationSheet;
    public final FrameLayout container;
    public final Group group;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /**
     * A nested binding rather than a View, so its views are reached through content's own fields,
     * and its root is separate from this root.
     */
    public final RecipientEmptyBinding content;
    public final RecyclerView recycler;
    public final AppCompatTextView title;
    public final ViewSwitcher viewSwitcher;

    /**
     * Arguments are stored as given with no null check, so a caller that passes null gets null
     * back from the matching field.
     */
    public QuotationScreenBinding(
            CoordinatorLayout root,
            AppSearchInput searchInput,
            AppToolbar toolbar,
            View divider,
            BottomSheetQuotationView quotationSheet,
            FrameLayout container,
            Group group,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            RecipientEmptyBinding content,
            RecyclerView recycler,
            AppCompatTextView title,
            ViewSwitcher viewSwitcher
    ) {
        this.root = root;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.divider = divider;
        this.quotationSheet = quotationSheet;
        this.container = container;
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.content = content;
        this.recycler = recycler;
        this.title = title;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

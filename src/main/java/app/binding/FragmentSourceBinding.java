/*
 * Binds the source screen's views under a CoordinatorLayout root: a toolbar, rvSource, bgDim, the
 * flBottomSheet frame and a BottomSheetQuotationView. The static inflate builds the view tree and
 * relies on bind for the lookups. bind creates the object only after every required child is
 * confirmed, so that path never produces a half-filled binding. summaryView is a second reference
 * to bsqView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;

/**
 * Holds the views of fragment_source that its screen uses. inflate and bind look each one up by id and
 * throw naming the first one missing.
 */
public final class FragmentSourceBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final AppToolbar atToolbar;
    public final RecyclerView rvSource;
    public final View bgDim;
    public final FrameLayout flBottomSheet;
    public final BottomSheetQuotationView bsqView;
    /** The quotation sheet under the name SourceFragmentConsumer reads it by. */
    public final BottomSheetQuotationView summaryView;

    /**
     * No argument is checked here. Only bind guarantees non-null views, and a direct call can
     * store nulls.
     */
    public FragmentSourceBinding(CoordinatorLayout root, AppToolbar atToolbar, RecyclerView rvSource, View bgDim, FrameLayout flBottomSheet, BottomSheetQuotationView bsqView) {
        this.root = root;
        this.atToolbar = atToolbar;
        this.rvSource = rvSource;
        this.bgDim = bgDim;
        this.flBottomSheet = flBottomSheet;
        this.bsqView = bsqView;
        this.summaryView = bsqView;
    }

    /**
     * Passing false to inflate keeps the new view detached while still taking layout parameters
     * from parent. The manual addView then attaches it, and needs a non-null parent.
     */
    public static FragmentSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_source, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSourceBinding bind(View view) {
        // Each lookup first sets id, so the exception message always refers to the view that was
        // just searched for. The starting 0 is never read.
        int id = 0;
        id = R.id.atToolbar;
        AppToolbar atToolbar = ViewBindings.findChildViewById(view, id);
        if (atToolbar == null) {
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message. The first missing view stops the method, so later ones are not searched.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.rvSource;
        RecyclerView rvSource = ViewBindings.findChildViewById(view, id);
        if (rvSource == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.bgDim;
        View bgDim = ViewBindings.findChildViewById(view, id);
        if (bgDim == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.flBottomSheet;
        FrameLayout flBottomSheet = ViewBindings.findChildViewById(view, id);
        if (flBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.bsqView;
        BottomSheetQuotationView bsqView = ViewBindings.findChildViewById(view, id);
        if (bsqView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must actually be a CoordinatorLayout. Otherwise this cast throws
        // ClassCastException after the five children were found.
        return new FragmentSourceBinding((CoordinatorLayout) view, atToolbar, rvSource, bgDim, flBottomSheet, bsqView);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
